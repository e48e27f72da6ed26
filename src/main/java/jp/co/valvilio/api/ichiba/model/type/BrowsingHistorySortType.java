package jp.co.valvilio.api.ichiba.model.type;

/**
 * 閲覧履歴のソートに関する種別を表すクラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #REGIST_DATE_DESC} : 閲覧順: "5"<br/>
 * {@link #REGIST_DATE_ASC} : 閲覧逆順: "6"<br/>
 * {@link #AFFILIATE_RATE_DESC} : アフィリエイト料率高い順: "7"<br/>
 * {@link #AFFILIATE_RATE_ASC} : アフィリエイト料率低い順: "8"<br/>
 * {@link #REVIEW_NUM_DESC} : 評価件数多い順: "9"<br/>
 * {@link #REVIEW_NUM_ASC} : 評価件数少ない順: "10"<br/>
 * {@link #REGIST_DATE_AFTER_DESC} : 参照日の新しい順: "51"<br/>
 * {@link #REGIST_DATE_AFTER_ASC} : 参照日の古い順: "61"<br/>
 * {@link #REGIST_DATE_BEFORE_DESC} : 参照日の指定ポイントより前の新しい順: "52"<br/>
 * {@link #REGIST_DATE_BEFORE_ASC} : 参照日の指定ポイントより前の古い順: "62"<br/>
 *
 */
public enum BrowsingHistorySortType {

    /**
     * 閲覧順
     */
    REGIST_DATE_DESC(5),

    /**
     * 閲覧逆順
     */
    REGIST_DATE_ASC(6),

    /**
     * アフィリエイト料率高い順
     */
    AFFILIATE_RATE_DESC(7),

    /**
     * アフィリエイト料率低い順
     */
    AFFILIATE_RATE_ASC(8),

    /**
     * 評価件数多い順
     */
    REVIEW_NUM_DESC(9),

    /**
     * 評価件数少ない順
     */
    REVIEW_NUM_ASC(10),

    /**
     * 参照日の新しい順
     */
    REGIST_DATE_AFTER_DESC(51),

    /**
     * 参照日の古い順
     */
    REGIST_DATE_AFTER_ASC(61),

    /**
     * 参照日の指定ポイントより前の新しい順
     */
    REGIST_DATE_BEFORE_DESC(52),

    /**
     * 参照日の指定ポイントより前の古い順
     */
    REGIST_DATE_BEFORE_ASC(62);

    /**
     * Codes are not contiguous: 5 to 10, then 51, 52, 61 and 62. Declaration order differs from
     * code order, so ordinal() is not the sort code.
     */
    private final int mSort;

    BrowsingHistorySortType(final int sort) {
        mSort = sort;
    }

    /**
     * 値を取得
     *
     * @return 値
     */
    public final int getValue() {
        return mSort;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return 種別, 存在しない場合REGIST_DATE_DESC
     */
    public static BrowsingHistorySortType of(final int value) {
        // Lookup goes by code, so reordering constants is harmless; unknown codes such as 0 or 11
        // fall back to REGIST_DATE_DESC, code 5.
        BrowsingHistorySortType[] types = values();
        for (BrowsingHistorySortType type : types) {
            if (type.mSort == value) {
                return type;
            }
        }

        return REGIST_DATE_DESC;
    }
}
