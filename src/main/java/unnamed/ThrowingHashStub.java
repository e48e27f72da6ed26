/*
 * equals and hashCode both fail with a NullPointerException, so instances cannot serve as hash
 * keys.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ThrowingHashStub {
  @Override
  public final boolean equals(@Nullable Object other) {
    // Always throws a NullPointerException.
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
