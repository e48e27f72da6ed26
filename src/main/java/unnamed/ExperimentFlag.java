/*
 * isEnabled returns the constant true, so no input or state can change the answer.
 */
package unnamed;

public final class ExperimentFlag {

  public static boolean isEnabled() {
    return true;
  }
}
