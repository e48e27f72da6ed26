/*
 * Final class with no state whose only members override equals and hashCode.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IdentityOnlyObject {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
