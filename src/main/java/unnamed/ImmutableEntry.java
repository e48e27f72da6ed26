/*
 * Holds a key and a value fixed at construction, readable through public final fields or the
 * getters. setValue always throws UnsupportedOperationException, so the entry's references never
 * change after creation.
 */
package unnamed;

import java.io.Serializable;

/**
 * Entry immutabile che non permette la modifica del valore.
 */
public final class ImmutableEntry extends AbstractEntry implements Serializable {

    public final Object key;
    public final Object value;

    /**
     * Keys and values, including null, are stored as given, with no checks.
     */
    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
