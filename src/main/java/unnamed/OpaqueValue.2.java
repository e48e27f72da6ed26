/*
 * Final class with no fields that only overrides equals, whose argument may be null, and hashCode.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class OpaqueValue {
    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
