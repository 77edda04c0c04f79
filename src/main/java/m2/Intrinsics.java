// Stands for kotlin.jvm.internal.Intrinsics, as m2.h_2.
package m2;

public final class Intrinsics extends h_2 {
}
