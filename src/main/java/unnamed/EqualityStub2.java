/*
 * Final class whose equals and hashCode overrides throw a NullPointerException whenever they are
 * called.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class EqualityStub2 {
    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
