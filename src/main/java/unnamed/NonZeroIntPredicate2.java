/*
 * Accepts an int only when TagMapper.map returns a nonzero value for it; INSTANCE is a shared
 * instance.
 */
package unnamed;

public final class NonZeroIntPredicate2 implements IntCheck {
  public static final IntCheck INSTANCE = new NonZeroIntPredicate2();

  @Override
  public final boolean test(int tagNumber) {
    return TagMapper.map(tagNumber) != 0;
  }
}
