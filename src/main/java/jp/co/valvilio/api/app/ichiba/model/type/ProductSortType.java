/*
 * Maps product list sort options to their tag strings: of() finds a constant by exact,
 * case-sensitive tag match, and getValue() returns the tag.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * Product List画面のソートの定数を定義する。
 */
public enum ProductSortType {

    /**
     * 不明
     */
    UNKNOWN("unknown"),

    /**
     * 標準
     */
    STANDARD("standard"),

    /**
     * 発売日が新しい順
     */
    RELEASEDATE_DESC("-releaseDate"),

    /**
     * 売れ筋順
     */
    SELLER_DESC("-seller"),

    /**
     * お客さまの声順
     */
    SATISFIED_DESC("-satisfied");

    // オブジェクトに値を保持する際に使う文字列
    private final String tag;

    ProductSortType(String tag) {
        this.tag = tag;
    }

    /**
     * A null or unmatched argument, such as "seller" without the leading minus, yields UNKNOWN.
     */
    public static ProductSortType of(String str) {
        for (ProductSortType type : values()) {
            if (type.tag.equals(str)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public String getValue(){
        return tag;
    }
}
