package jp.co.valvilio.api.r360.model;

/**
 * Represents the possible states of order.
 *
 */
public enum R3OrderStatusType {
    /** Means that the current state cannot be recognized. */
    UNKNOWN(0),
    /** Represents that the order has been delivered. */
    DELIVERED(1),
    /** Represents that the purchase has been rejected. */
    REJECTED(2),
    /** Represents that the purchase order is pending at the moment. */
    PENDING(3);

    /**
     * The value stored in R3Order; each constant's code must be unique for of() to find it.
     */
    final int code;

    R3OrderStatusType(int codeAsInt) {
        this.code = codeAsInt;
    }

    /**
     * Any unmatched code, including negative ones, falls back to UNKNOWN rather than failing.
     */
    public static R3OrderStatusType of(int code) {
        for (R3OrderStatusType orderStatusType : R3OrderStatusType.values()) {
            if (orderStatusType.code == code)
                return orderStatusType;
        }
        return UNKNOWN;
    }
}
