package jp.co.valvilio.api.ichiba.model.type;

/**
 * アイテムのソートに関する種別を表すクラス<br/>
 * <br/>
 * 値は以下の通り<br/>
 * {@link #STANDARD} : 標準: standard<br/>
 * {@link #REVIEW_COUNT_DESCENDING} : レビューの数が多い順: -reviewCount<br/>
 * {@link #REVIEW_COUNT_ASCENDING} : レビューの数が少ない順: +reviewCount<br/>
 * {@link #REVIEW_AVERAGE_DESCENDING} : レビュー平均が多い順: -reviewAverage<br/>
 * {@link #REVIEW_AVERAGE_ASCENDING} : レビュー平均が少ない順: +reviewAverage<br/>
 * {@link #ITEM_PRICE_DESCENDING} : 値段が高い順: -itemPrice<br/>
 * {@link #ITEM_PRICE_ASCENDING} : 値段が安い順: +itemPrice<br/>
 * {@link #UPDATE_TIMESTAMP_DESCENDING} : アイテム更新が新しい順: -updateTimestamp<br/>
 * {@link #UPDATE_TIMESTAMP_ASCENDING} : アイテム更新が古い順: +updateTimestamp<br/>
 * {@link #AFFILIATE_RATE_DESCENDING} : アフィリエイト料率が高い順: -affiliateRate<br/>
 * {@link #AFFILIATE_RATE_ASCENDING} : アフィリエイト料率が低い順: +affiliateRate<br/>
 *
 */
public enum ItemSortType {
    /**
     * アフィリエイト料率が低い順
     */
    AFFILIATE_RATE_ASCENDING("+affiliateRate"),

    /**
     * アフィリエイト料率が高い順
     */
    AFFILIATE_RATE_DESCENDING("-affiliateRate"),

    /**
     * レビューが少ない順
     */
    REVIEW_COUNT_ASCENDING("+reviewCount"),

    /**
     * レビューが多い順
     */
    REVIEW_COUNT_DESCENDING("-reviewCount"),

    /**
     * レビュー評価値が低い順
     */
    REVIEW_AVERAGE_ASCENDING("+reviewAverage"),

    /**
     * レビュー評価値が高い順
     */
    REVIEW_AVERAGE_DESCENDING("-reviewAverage"),

    /**
     * 適用金額の安い順
     */
    ITEM_PRICE_ASCENDING("+itemPrice"),

    /**
     * 適用金額の高い順
     */
    ITEM_PRICE_DESCENDING("-itemPrice"),

    /**
     * 更新日時の古い順
     */
    UPDATE_TIMESTAMP_ASCENDING("+updateTimestamp"),

    /**
     * 更新日時の新しい順
     */
    UPDATE_TIMESTAMP_DESCENDING("-updateTimestamp"),

    /**
     * 全文検索時のみ有効のオプション パラメータで他条件のみ指定する事により、全文検索で指定されたソートと同じ挙動になる。これがデフォルトのソートになる。
     */
    STANDARD("standard");

    /**
     * A leading "-" sorts descending and "+" ascending on the named field; STANDARD has no sign
     * and is a separate keyword. Declaration order does not affect of, which matches by value.
     */
    private final String value;

    ItemSortType(final String type) {
        value = type;
    }

    /**
     * 値を取得
     *
     * @return 値
     */
    public final String getValue() {
        return value;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return 種別, 存在しない場合STANDARD
     */
    public static ItemSortType of(final String value) {
        // Exact, case-sensitive match on the full value including its sign, so "affiliateRate"
        // without a prefix does not match; null and unlisted strings fall back to STANDARD.
        ItemSortType[] types = values();
        for (ItemSortType type : types) {
            if (type.value.equals(value)) {
                return type;
            }
        }

        return STANDARD;
    }

}
