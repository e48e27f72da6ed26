package unnamed;

/** Static methods used to perform null-safe comparison. */
public final class NullSafeEquality extends ObjectUtilBase {

  /**
   * Returns true if {@code a} and {@code b} are equal to each other, null sensitive.
   */
  public static boolean equal(Object a, Object b) {
    // Two nulls compare equal, and a null never equals a non-null.
    return a == b || (a != null && a.equals(b));
  }
}
