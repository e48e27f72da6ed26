/*
 * Converts coupon types to and from integer codes; OTHER uses 99 instead of continuing the
 * sequence.
 */
package jp.co.valvilio.api.slide.model.type;

public enum CouponType {
    UNKNOWN(-1),
    RACOUPON(1),
    PARTNER(2),
    OTHER(99);

    private final int couponType;

    private CouponType(int couponType) {
        this.couponType = couponType;
    }

    public final int value() {
        return couponType;
    }

    /**
     * Unmatched codes, such as 3 through 98, fall back to UNKNOWN.
     */
    public static CouponType of(int value) {
        for (CouponType type : values()) {
            if (type.value() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
