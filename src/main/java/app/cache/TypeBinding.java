/*
 * Ties a raw class and a value class to an l_2 adapter, holding all three in final fields that are
 * set only in the constructor.
 */
package app.cache;

import D0.l_2;

public final class TypeBinding {
    public final Class rawType;
    public final Class valueType;
    public final l_2 adapter;

    public TypeBinding(Class rawType, Class valueType, l_2 adapter) {
        this.rawType = rawType;
        this.valueType = valueType;
        this.adapter = adapter;
    }
}
