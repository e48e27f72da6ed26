package unnamed;

import androidx.annotation.Nullable;

/**
 * Equality and hashing are not supported for this type; both always throw.
 */
public final class EqualityKey {

    /**
     * throw null raises NullPointerException, so instances cannot serve as map keys or set
     * members.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
