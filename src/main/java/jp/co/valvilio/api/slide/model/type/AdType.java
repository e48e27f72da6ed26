/*
 * Maps ad types to the integer codes 1 through 4, with UNKNOWN at -1.
 */
package jp.co.valvilio.api.slide.model.type;

public enum AdType {

    UNKNOWN(-1),
    PARTNER(1),
    RAKUTEN_GROUP(2),
    FILLER_IMAGE_ONLY(3),
    FILLER_CONTENTS(4);

    private final int adType;

    private AdType(int adType) {
        this.adType = adType;
    }

    public final int value() {
        return adType;
    }

    /**
     * Does a linear scan of values(); any code outside 1 through 4, including 0, returns UNKNOWN.
     */
    public static AdType of(int value) {
        for (AdType type : values()) {
            if (type.value() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
