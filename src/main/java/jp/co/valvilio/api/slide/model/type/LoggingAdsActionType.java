/*
 * Converts ad action types for logging between the enum and an integer code; the codes skip 1 and
 * run from 2 to 4.
 */
package jp.co.valvilio.api.slide.model.type;

public enum LoggingAdsActionType {
    UNKNOWN(0),
    IMPRESSION(2),
    CLICK(3),
    ENGAGEMENT(4);

    private final int actionType;

    private LoggingAdsActionType(int actionType) {
        this.actionType = actionType;
    }

    public final int value() {
        return actionType;
    }

    /**
     * No constant has code 1, so of(1) returns UNKNOWN, as does any other unmatched code.
     */
    public static LoggingAdsActionType of(int value) {
        for (LoggingAdsActionType type : values()) {
            if (type.value() == value)
                return type;
        }

        return UNKNOWN;
    }
}
