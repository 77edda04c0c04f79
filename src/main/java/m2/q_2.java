// Stands for kotlin.jvm.internal.Reflection; a is getOrCreateKotlinClass.
package m2;

import kotlin.jvm.internal.Reflection;

public final class q_2 {
    public static e_2 a(Class javaClass) {
        return new e_2(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
