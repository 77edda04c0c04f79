// Stands for kotlin.jvm.internal.ClassReference, the KClass that m2.q_2.a returns.
package m2;

import kotlin.reflect.KClass;

public final class e_2 {
    public final KClass kotlinClass;

    public e_2(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
