/*
 * Reports a fixed enabled state: isEnabled returns true whenever called.
 */
package unnamed;

public final class AlwaysTrueFlag {
  public static boolean isEnabled() {
    return true;
  }
}
