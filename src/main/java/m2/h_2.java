// Stands for kotlin.jvm.internal.Intrinsics.
package m2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static forwards to Kotlin's null checks. b, d and e throw when value is null. g always throws
 * for the named uninitialized property.
 */
public class h_2 {
    public static void b(Object value) { Intrinsics.checkNotNull(value); }
    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void e(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }
    public static void g(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
