package jp.co.valvilio.api.ichiba.model.type;

/**
 * プロダクトのソートに関する種別を表すクラス<br/>
 * <br/>
 * 値は以下の通り<br/>
 * {@link #UNKNOWN} : 未定義: unknown<br/>
 * {@link #STANDARD} : 標準: standard<br/>
 * {@link #RELEASEDATE_DESC} : 商品のリリース日が新しい順: -releaseDate<br/>
 * {@link #SELLER_DESC} : 商品販売・出品店多い順: -seller<br/>
 * {@link #SATISFIED_DESC} : 商品評価件数が多い順: -satisfied<br/>
 *
 */
public enum ProductSortType {

    /**
     * 未定義
     */
    UNKNOWN("unknown"),

    /**
     * 標準
     */
    STANDARD("standard"),

    /**
     * 商品のリリース日が新しい順
     */
    RELEASEDATE_DESC("-releaseDate"),

    /**
     * 商品販売・出品店多い順
     */
    SELLER_DESC("-seller"),

    /**
     * 商品評価件数が多い順
     */
    SATISFIED_DESC("-satisfied");

    /**
     * Descending sorts use a leading "-"; no ascending variants are defined.
     */
    private final String tag;

    ProductSortType(String tag) {
        this.tag = tag;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return プロダクトのソートに関する種別, 存在しない場合UNKNOWN
     */
    public static ProductSortType of(final String value) {
        // Exact, case-sensitive match; null and unlisted strings resolve to UNKNOWN, not STANDARD,
        // and getValue on that result returns "unknown".
        ProductSortType[] types = values();
        for (ProductSortType type : types) {
            if (type.tag.equals(value)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    /**
     * 値を取得
     *
     * @return 値
     */
    public final String getValue() {
        return tag;
    }
}
