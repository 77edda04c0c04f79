/*
 * Pairs a class with a c_2 factory in two final fields, set once by the constructor.
 */
package app.cache;

import D0.c_2;

public final class TypeFactoryEntry {
    public final Class type;
    public final c_2 factory;

    public TypeFactoryEntry(Class type, c_2 factory) {
        this.type = type;
        this.factory = factory;
    }
}
