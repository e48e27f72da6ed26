/*
 * Maps ConsentStatus ordinals to switch case numbers 1 to 4; slots left unset stay 0.
 */
package unnamed;

/**
 * Maps {@link ConsentStatus} constants to switch case numbers.
 */
public final class ConsentStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$ConsentStatus = new int[ConsentStatus.values().length];

    static {
        // Separate try blocks mean a constant missing from the loaded enum only leaves its own
        // slot at 0.
        try {
            $SwitchMap$unnamed$ConsentStatus[ConsentStatus.POLICY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConsentStatus[ConsentStatus.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConsentStatus[ConsentStatus.DENIED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ConsentStatus[ConsentStatus.UNINITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
