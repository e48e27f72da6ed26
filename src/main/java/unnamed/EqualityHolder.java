package unnamed;

import androidx.annotation.Nullable;

/**
 * Any equality check or hash-based collection use fails.
 */
public final class EqualityHolder {
  /** Always throws a NullPointerException. */
  @Override
  public final boolean equals(@Nullable Object obj) {
    throw null;
  }

  /** Always throws a NullPointerException. */
  @Override
  public final int hashCode() {
    throw null;
  }
}
