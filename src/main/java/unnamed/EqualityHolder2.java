/*
 * Both equals and hashCode raise NullPointerException, because throw null throws one, so instances
 * cannot be compared or hashed.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class EqualityHolder2 {
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
