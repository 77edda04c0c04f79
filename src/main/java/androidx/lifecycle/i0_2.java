// Stands for androidx.lifecycle.ViewModelLazy; a() is getValue().
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;

public final class i0_2 {
    private final ViewModelLazy lazy;

    public i0_2(m2.e_2 viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        lazy = new ViewModelLazy(viewModelClass.kotlinClass, storeProducer, factoryProducer, extrasProducer);
    }

    public Object a() {
        return lazy.getValue();
    }
}
