/*
 * Converts the user's registration status between the enum and the integer codes 0, 1, 2 and 99.
 */
package jp.co.valvilio.api.slide.model.type;

public enum UserStatus {
    NOT_REGISTERED(0),
    SMS_VERIFY_OK(1),
    REGISTERED(2),
    BLACKLIST(99);

    private final int status;

    private UserStatus(int status) {
        this.status = status;
    }

    public final int value() {
        return status;
    }

    /**
     * Unlike the other lookups, an unmatched code falls back to NOT_REGISTERED, since this enum
     * has no UNKNOWN constant.
     */
    public static UserStatus of(int value) {
        for (UserStatus type : values()) {
            if (type.value() == value)
                return type;
        }

        return NOT_REGISTERED;
    }
}
