/*
 * Treats an int as passing when IntValueHelper.checkValue returns anything but zero; INSTANCE is
 * the shared copy.
 */
package unnamed;

public final class NonZeroIntPredicate implements IntCheck {
    public static final IntCheck INSTANCE = new NonZeroIntPredicate();

    @Override
    public final boolean test(int n) {
        return IntValueHelper.checkValue(n) != 0;
    }
}
