// Stands for kotlin.jvm.internal.Lambda.
package m2;

public abstract class i extends kotlin.jvm.internal.Lambda<Object> {
    public i(int arity) {
        super(arity);
    }
}
