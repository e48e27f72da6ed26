/*
 * Overrides equality and hashing so that calling either throws a NullPointerException.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PlaceholderValue {
  @Override
  public final boolean equals(@Nullable Object o) {
    throw null;
  }
  
  @Override
  public final int hashCode() {
    throw null;
  }
}
