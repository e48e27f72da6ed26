/*
 * Wraps one ImmutableList4 taken from a builder at construction. equals and hashCode depend on
 * that value alone, so two wrappers with equal lists are equal and hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SettingsWrapper {
  public final ImmutableList4 value;

  /**
   * The ConstructorMarker argument is not read.
   */
  public SettingsWrapper(SettingsWrapperBuilder builder, ConstructorMarker ignored) {
    value = SettingsWrapperBuilder.valueOf(builder);
  }

  @FieldNumber(number = 1)
  public final @Nullable ImmutableList4 getValue() {
    return value;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SettingsWrapper)) {
      return false;
    }
    SettingsWrapper rhs = (SettingsWrapper) obj;
    return ObjectsUtil.equal(value, rhs.value);
  }

  @Override
  public final int hashCode() {
    return ObjectsUtil.hashOf(value);
  }
}
