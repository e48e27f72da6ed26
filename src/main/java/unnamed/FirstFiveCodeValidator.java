/*
 * Accepts only 0 through 4: for example, 4 passes, while 5 and -1 fail.
 */
package unnamed;

public final class FirstFiveCodeValidator implements IntCheck {
    public static final IntCheck INSTANCE = new FirstFiveCodeValidator();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
