/*
 * Converts marital status between the enum and an integer code, 1 for SINGLE and 2 for MARRIED,
 * with 0 as UNKNOWN.
 */
package jp.co.valvilio.api.slide.model.type;

public enum UserMaritalType {
    UNKNOWN(0),
    SINGLE(1),
    MARRIED(2);

    private final int maritalType;

    private UserMaritalType(int maritalType) {
        this.maritalType = maritalType;
    }

    public final int value() {
        return maritalType;
    }

    /**
     * An unmatched code, such as 3, falls back to UNKNOWN.
     */
    public static UserMaritalType of(int value) {
        for (UserMaritalType type : values()) {
            if (type.value() == value)
                return type;
        }

        return UNKNOWN;
    }
}
