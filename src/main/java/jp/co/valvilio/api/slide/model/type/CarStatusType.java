/*
 * Converts car ownership status between the enum and an integer code, with 0 meaning UNKNOWN.
 */
package jp.co.valvilio.api.slide.model.type;

public enum CarStatusType {
    UNKNOWN(0),
    NOT_OWNED(1),
    OWNED(2);

    private final int status;

    private CarStatusType(int status) {
        this.status = status;
    }

    public final int value() {
        return status;
    }

    /**
     * Returns UNKNOWN for any unmatched code, so of(0) and of(5) both give UNKNOWN.
     */
    public static CarStatusType of(int value) {
        for (CarStatusType type : values()) {
            if (type.value() == value)
                return type;
        }

        return UNKNOWN;
    }
}
