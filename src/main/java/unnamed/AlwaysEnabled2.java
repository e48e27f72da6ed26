/*
 * Reports a fixed feature switch: isEnabled returns true on every call.
 */
package unnamed;

public final class AlwaysEnabled2 {

  public static boolean isEnabled() {
    return true;
  }
}
