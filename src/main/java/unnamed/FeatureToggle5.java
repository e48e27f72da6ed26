/*
 * Reports a feature flag fixed on: isEnabled returns true on every call.
 */
package unnamed;

public final class FeatureToggle5 {
  public static boolean isEnabled() {
    return true;
  }
}
