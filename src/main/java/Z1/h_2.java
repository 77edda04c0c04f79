// Stands for kotlin.Unit; a is Unit.INSTANCE.
package Z1;

public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
