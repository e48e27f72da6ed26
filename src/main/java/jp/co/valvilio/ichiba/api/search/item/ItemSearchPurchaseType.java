/*
 * Maps purchase types between an int value and the string tag sent to the search API; of looks up
 * a constant by value and toString yields the tag.
 */
package jp.co.valvilio.ichiba.api.search.item;

/**
 * 商品検索API(IchibaItemSearch).
 * 購入タイプ
 */
public enum ItemSearchPurchaseType {
    ALL("ALL", -1),
    NORMAL("0", 0),
    PERIODIC("1", 1),
    DISTRIBUTION_GROUP("2", 2),
    RESERVED("3", 3),
    NORMAL_PLUS_PERIODIC("", 4);

    public final String mTag;
    public final int mValue;

    ItemSearchPurchaseType(String tag, int value) {
        mTag = tag;
        mValue = value;
    }

    /**
     * Scans the constants in declaration order; an unknown value falls back to NORMAL, so of(7)
     * gives NORMAL while of(-1) gives ALL.
     */
    public static ItemSearchPurchaseType of(int value) {
        for (ItemSearchPurchaseType targetType : ItemSearchPurchaseType.values()) {
            if (value == targetType.mValue) {
                return targetType;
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
}
