package jp.co.valvilio.api.ichiba.model.type;

/**
 * 購入種別クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #ALL} : 全定期の種別を含む: "ALL": -1<br/>
 * {@link #NORMAL} : 通常購入:"0": 0<br/>
 * {@link #PERIODIC} : 定期購入: "1": 1<br/>
 * {@link #DISTRIBUTION_GROUP} : 配信購入グループ: "2": 2<br/>
 * {@link #RESERVED} : 予約商品: "3": 3<br/>
 * {@link #NORMAL_PLUS_PERIODIC} : 通常購入+定期: "": 4<br/>
 *
 */
public enum PurchaseType {

    /**
     * 全定期の種別を含む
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
     * 配信購入グループ
     */
    DISTRIBUTION_GROUP("2", 2),

    /**
     * 予約商品
     */
    RESERVED("3", 3),

    /**
     * 通常購入+定期
     */
    NORMAL_PLUS_PERIODIC("", 4);

    /**
     * Each constant has a string tag and an int value; they agree for 0 to 3, while ALL pairs
     * "ALL" with -1.
     */
    private final String mTag;
    private final int mValue;

    PurchaseType(String tag, int value) {
        mTag = tag;
        mValue = value;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return PurchaseType 存在しない場合NORMAL
     */
    public static PurchaseType of(final int value) {
        // Lookup uses the int value only; unlisted values such as 5 fall back to NORMAL (0), not
        // ALL.
        PurchaseType[] purchaseTypes = values();
        for (PurchaseType purchaseType : purchaseTypes) {
            if (value == purchaseType.mValue) {
                return purchaseType;
            }
        }

        return NORMAL;
    }

    /**
     * 種別のtagを取得
     *
     * @return tag
     */
    public final String getTag() {
        return mTag;
    }

    /**
     * 種別の値を取得
     *
     * @return 値
     */
    public final int getValue() {
        return mValue;
    }

    /**
     * Returns the tag, so ALL prints as "ALL" and PERIODIC as "1".
     */
    @Override
    public final String toString() {
        return mTag;
    }
}
