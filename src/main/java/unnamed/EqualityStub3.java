/*
 * Both equals and hashCode end by throwing, since throw null raises NullPointerException.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class EqualityStub3 {
  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
