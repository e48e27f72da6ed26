/*
 * Singleton check that accepts only the ints 0, 1, 2 and 3; any other value, negatives included,
 * returns false.
 */
package unnamed;

public final class ZeroToThreeFilter implements IntValueCheck {
  public static final IntValueCheck INSTANCE = new ZeroToThreeFilter();

  @Override
  public final boolean isValid(int fieldId) {
    switch (fieldId) {
      case 0:
      case 1:
      case 2:
      case 3:
        return true;
      default:
        return false;
    }
  }
}
