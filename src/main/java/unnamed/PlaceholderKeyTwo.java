/*
 * Both equals and hashCode throw NullPointerException on every call, so instances can never be
 * compared or hashed.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PlaceholderKeyTwo {
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
