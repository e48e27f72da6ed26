/*
 * Converts the coupon viewing mode between the enum and the integer codes 1 through 3, with -1 as
 * UNKNOWN.
 */
package jp.co.valvilio.api.slide.model.type;

public enum CouponViewingType {
    UNKNOWN(-1),
    FULLSCREEN(1),
    BROWSER_LANDING_PAGE(2),
    SPECIFICATION(3);

    private int viewingType;

    private CouponViewingType(int viewingType) {
        this.viewingType = viewingType;
    }

    public final int value() {
        return viewingType;
    }

    /**
     * Scans values() for an equal code; a code such as 0 or 4 returns UNKNOWN.
     */
    public static CouponViewingType of(int value) {
        for (CouponViewingType type : values()) {
            if (type.value() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
