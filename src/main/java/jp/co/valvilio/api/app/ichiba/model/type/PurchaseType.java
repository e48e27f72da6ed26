/*
 * Each purchase kind carries a string tag and an integer value; toString() returns the tag, and
 * of() looks a kind up by its value.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * 購入種別
 */
public enum PurchaseType {
    /**
     * すべて
     */
    ALL("ALL", -1),
    /**
     * 通常購入
     */
    NORMAL("0", 0),
    /**
     * 定期購入
     */
    PERIODIC("1", 1),
    /**
     * 頒布会
     */
    DISTRIBUTION_GROUP("2", 2),
    /**
     * 予約できる商品はすべて
     */
    RESERVED("3", 3),
    /**
     * 通常購入 + 定期購入
     */
    NORMAL_PLUS_PERIODIC("", 4);

    PurchaseType(String tag, int value) {
        mTag = tag;
        mValue = value;
    }

    /**
     * Unmatched values fall back to NORMAL rather than ALL, so of(4) gives NORMAL_PLUS_PERIODIC
     * but of(9) gives NORMAL.
     */
    public static PurchaseType of(int value) {
        for (PurchaseType type : values()) {
            if (value == type.mValue) {
                return type;
            }
        }
        return NORMAL;
    }

    public String getTag() {
        return mTag;
    }

    public int getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return mTag;
    }

    private final String mTag;
    private final int mValue;
}
