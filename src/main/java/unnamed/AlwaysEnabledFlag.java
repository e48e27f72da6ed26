package unnamed;

/**
 * Flag that is always enabled.
 */
public final class AlwaysEnabledFlag{
  
  /**
   * Checks whether the flag is enabled or not.
   *
   * @return True if enabled.
   */
  public static boolean isEnabled() {
    return true;
  }
}
