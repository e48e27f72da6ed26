/*
 * Final class that overrides equals and hashCode and declares no fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ValueHolder {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
