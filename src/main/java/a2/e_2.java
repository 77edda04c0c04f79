// Stands for kotlin.collections.CollectionsKt: l0 sortedWith, m0 take (count first).
package a2;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    public static List l0(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }
    public static List m0(int count, Iterable items) { return CollectionsKt.take(items, count); }
}
