/*
 * Reports one flag that is hard-wired to true.
 */
package unnamed;

public final class FeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
