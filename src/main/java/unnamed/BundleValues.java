/*
 * Reads a typed value from a Bundle, with a fallback and a type check, and writes one value under
 * the fixed key "value".
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class BundleValues {
  public static <T> T getBundleValue(@NonNull Bundle bundle, String fieldName,
      Class<T> expectedClass, T fallback) {
    Object value = bundle.get(fieldName);
    if (value == null) {
      return fallback;
    }

    // isAssignableFrom lets subclasses of expectedClass through; a value of any other type throws
    // instead of returning fallback.
    if (!expectedClass.isAssignableFrom(value.getClass())) {
      throw new IllegalStateException(
          String.format(
              "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
              fieldName, expectedClass.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    return (T) value;
  }

  public static void putBundleValue(@NonNull Bundle bundle, @NonNull Object value) {
    if (value instanceof Double) {
      bundle.putDouble("value", (Double) value);
    } else if (value instanceof Long) {
      bundle.putLong("value", (Long) value);
    } else {
      bundle.putString("value", value.toString());
    }
  }
}
