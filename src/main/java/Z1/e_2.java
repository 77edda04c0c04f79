// Stands for kotlin's SynchronizedLazyImpl (lazy { }); a() is getValue().
package Z1;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    private final Lazy lazy;

    public e_2(Function0 initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object a() {
        return lazy.getValue();
    }
}
