/*
 * Exposes a single check, isEnabled, which returns true unconditionally.
 */
package unnamed;

public final class EnabledFlags {

  public static boolean isEnabled() {
    return true;
  }

}
