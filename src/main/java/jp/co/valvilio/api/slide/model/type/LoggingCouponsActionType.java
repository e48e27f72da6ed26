/*
 * Converts coupon action types for logging between the enum and an integer code; only CLICK, with
 * code 3, is defined besides UNKNOWN.
 */
package jp.co.valvilio.api.slide.model.type;

public enum LoggingCouponsActionType {
    UNKNOWN(0),
    CLICK(3);

    private final int actionType;

    private LoggingCouponsActionType(int actionType) {
        this.actionType = actionType;
    }

    public final int value() {
        return actionType;
    }

    /**
     * Every code except 3 resolves to UNKNOWN, including 0, which is UNKNOWN's own code.
     */
    public static LoggingCouponsActionType of(int value) {
        for (LoggingCouponsActionType type : values()) {
            if (type.value() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
