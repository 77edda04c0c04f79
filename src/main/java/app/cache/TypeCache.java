/*
 * Holds one static default D_2 entry, built with Object.class for each of its types and shared
 * across the class. Each instance also has its own s.e_2 store and an AtomicReference named
 * latest, which starts as null. Threads can read or swap that reference without taking a lock.
 */
package app.cache;

import F0.D_2;
import F0.n_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import s.e_2;

public final class TypeCache {
    /**
     * Built once when the class loads. Its single-element list holds one n_2 made with
     * Object.class types, an empty list and a new R0.d_2(0).
     */
    public static final D_2 defaultEntry = new D_2(Object.class, Object.class, Object.class,
            Collections.singletonList(new n_2(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new R0.d_2(0), null)), null);

    public final e_2 store = new e_2(0);
    public final AtomicReference latest = new AtomicReference();
}
