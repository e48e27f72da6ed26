/*
 * equals and hashCode both throw NullPointerException on every call, whatever the argument.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SentinelValue {

  @Override
  public final boolean equals(@Nullable Object other) {
    throw new NullPointerException();
  }

  @Override
  public final int hashCode() {
    throw new NullPointerException();
  }
}
