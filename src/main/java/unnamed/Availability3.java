/*
 * Reports availability as a constant true, with no inputs or state.
 */
package unnamed;

public final class Availability3
{
  public static boolean isAvailable()
  {
    return true;
  }
}
