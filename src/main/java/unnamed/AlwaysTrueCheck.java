/*
 * Reports a fixed enabled state: isEnabled returns true on every call.
 */
package unnamed;

public final class AlwaysTrueCheck {
  public static boolean isEnabled() {
    return true;
  }
}
