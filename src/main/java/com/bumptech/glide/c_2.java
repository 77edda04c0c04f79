// More of the helpers that the shrinker parked in this package: e0 kotlin.ResultKt.throwOnFailure,
// f0 the blur builder for a context, n and m the blur pipeline's null and argument checks.
package com.bumptech.glide;

import android.content.Context;

public final class c_2 {
    public static void e0(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static O1.b_2 f0(Context context) { return new O1.b_2(context); }
    public static void n(Object value, String message) { if (value == null) throw new NullPointerException(message); }
    public static void m(String message, boolean condition) { if (!condition) throw new IllegalArgumentException(message); }
}
