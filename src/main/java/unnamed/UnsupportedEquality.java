/*
 * equals and hashCode both throw a NullPointerException, because throwing null does so.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class UnsupportedEquality {

    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
