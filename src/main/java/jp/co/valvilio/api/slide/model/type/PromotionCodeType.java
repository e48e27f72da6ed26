/*
 * Distinguishes invitation codes (1) from promotion codes (2) as integers, with 0 as UNKNOWN.
 */
package jp.co.valvilio.api.slide.model.type;

public enum PromotionCodeType {
    UNKNOWN(0),
    INVITATION(1),
    PROMOTION(2);

    private final int promoCodeType;

    private PromotionCodeType(int promoCodeType) {
        this.promoCodeType = promoCodeType;
    }

    public final int value() {
        return promoCodeType;
    }

    /**
     * Any code other than 1 or 2 resolves to UNKNOWN through the fallback after the scan.
     */
    public static PromotionCodeType of(int value) {
        for (PromotionCodeType type : values()) {
            if (type.value() == value)
                return type;
        }

        return UNKNOWN;
    }
}
