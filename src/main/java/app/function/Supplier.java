// Stands for kotlin.jvm.functions.Function0; get is invoke.
package app.function;

import kotlin.jvm.functions.Function0;

public interface Supplier extends Function0<Object> {
    Object get();

    default Object invoke() {
        return get();
    }
}
