/*
 * Both equals and hashCode always throw NullPointerException, so instances cannot be compared or
 * hashed.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class OpaqueValue {
  @Override
  public final boolean equals(@Nullable Object obj) {
    throw new NullPointerException();
  }

  @Override
  public final int hashCode() {
    throw new NullPointerException();
  }
}
