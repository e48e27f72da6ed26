/*
 * Accepts only 0 through 3: 3 passes, while 4 and -1 fail.
 */
package unnamed;

public final class FirstFourCodeValidator implements IntCheck {
    public static final IntCheck INSTANCE = new FirstFourCodeValidator();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
