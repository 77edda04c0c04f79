// Stands for kotlin.jvm.internal.Ref.IntRef; g is its element.
package m2;

public final class n_2 {
    public int g;
}
