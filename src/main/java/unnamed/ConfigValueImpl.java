package unnamed;

/**
 * Source 0 yields fixed defaults (empty string, 0, false) without looking at the value. Any other
 * source requires a non-null value.
 */
public class ConfigValueImpl implements ConfigValue {

  public final String value;
  public final int source;

  /**
   * @param value value returned, encoded as a string.
   * @param source source of value.
   */
  public ConfigValueImpl(String value, int source) {
    this.value = value;
    this.source = source;
  }

  @Override
  public String asString() {
    if (source == 0) {
      return "";
    }
    ensureNotNull();
    return value;
  }

  @Override
  public long asLong() {
    if (source == 0) {
      return 0L;
    }
    // Trimmed first, so " 42 " gives 42. "4.2" fails and is rethrown as IllegalArgumentException
    // naming the value.
    String trimmedValue = asTrimmedString();
    try {
      return Long.valueOf(trimmedValue);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException(
          String.format("[Value: %s] cannot be converted to a %s.", trimmedValue, "long"), e);
    }
  }

  @Override
  public double asDouble() {
    if (source == 0) {
      return 0;
    }
    // Also trimmed first; " 1e3 " parses to 1000.0.
    String trimmedValue = asTrimmedString();
    try {
      return Double.valueOf(trimmedValue);
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException(
          String.format("[Value: %s] cannot be converted to a %s.", trimmedValue, "double"), e);
    }
  }

  /**
   * Parses the trimmed value: a match of the true pattern returns {@code true}, a match of the
   * false pattern returns {@code false}.
   *
   * @throws IllegalArgumentException if the value matches neither pattern.
   */
  @Override
  public boolean asBoolean() throws IllegalArgumentException {
    if (source == 0) {
      return false;
    }
    String trimmedValue = asTrimmedString();
    if (ValuePatterns.TRUE_PATTERN.matcher(trimmedValue).matches()) {
      return true;
    } else if (ValuePatterns.FALSE_PATTERN.matcher(trimmedValue).matches()) {
      return false;
    }
    throw new IllegalArgumentException(
        String.format("[Value: %s] cannot be converted to a %s.", trimmedValue, "boolean"));
  }

  /**
   * Follows asString's rules: source 0 gives an empty string, and a null value throws.
   */
  public final String asTrimmedString() {
    return asString().trim();
  }

  public final void ensureNotNull() {
    if (value == null) {
      throw new IllegalArgumentException(
          "Value is null, and cannot be converted to the desired type.");
    }
  }

  @Override
  public int getSource() {
    return source;
  }
}
