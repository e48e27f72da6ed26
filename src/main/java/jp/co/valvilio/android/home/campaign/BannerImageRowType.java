/*
 * Enumerates the banner row kinds. Each constant carries the id that the adapter uses as its view
 * type.
 */
package jp.co.valvilio.android.home.campaign;

/**
 * 橫幅圖片列的類型
 */
public enum BannerImageRowType {
    CAMPAIGN_ROW(0),
    HEADER(1),
    FASHION_ROW(2),
    END(3),
    PROGRESS(4),
    RELOAD(5),
    EMPTY(6),
    UNSUPPORTED(-1);

    /**
     * Ids 0 to 6 are consecutive so they can serve as view types; UNSUPPORTED is -1.
     */
    int mId = -1;

    BannerImageRowType(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    /**
     * Linear search over the values; an id not found returns UNSUPPORTED instead of null.
     */
    public static BannerImageRowType getType(int id) {
        BannerImageRowType[] types = values();
        for (BannerImageRowType type : types) {
            if (id == type.getId()) {
                return type;
            }
        }

        return UNSUPPORTED;
    }

    /**
     * 8 constants minus UNSUPPORTED gives 7, which matches the ids 0 to 6.
     */
    public static int getSupportedViewCount() {
        // don't include unsupported in view count
        return values().length - 1;
    }
}
