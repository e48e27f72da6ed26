package jp.co.valvilio.api.ichiba.model.type;

/**
 * ブックマークのソートに関する種別を表すクラス<br/>
 * <br/>
 * 値は以下の通り<br/>
 * {@link #REGIST_DATE_DESC} : 登録順: "regist_datetime:desc"<br/>
 * {@link #REGIST_DATE_ASC} : 登録逆順: "regist_datetime"<br/>
 * {@link #PRICE_ASC} : 価格昇順: "price"<br/>
 * {@link #PRICE_DESC} : 価格降順: "price:desc"<br/>
 *
 */
public enum BookmarkSortType {
    /**
     * 登録順
     */
    REGIST_DATE_DESC("regist_datetime:desc"),

    /**
     * 登録逆順
     */
    REGIST_DATE_ASC("regist_datetime"),

    /**
     * 価格昇順
     */
    PRICE_ASC("price"),

    /**
     * 価格降順
     */
    PRICE_DESC("price:desc");

    /**
     * Descending order carries a ":desc" suffix and the bare field name means ascending, e.g.
     * "price" versus "price:desc".
     */
    private final String value;

    BookmarkSortType(final String type) {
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
     * @return 種別, 存在しない場合REGIST_DATE_DESC
     */
    public static BookmarkSortType of(final String value) {
        // Case-sensitive exact match; null or any unlisted string falls back to REGIST_DATE_DESC,
        // the newest-first registration order.
        BookmarkSortType[] types = values();
        for (BookmarkSortType type : types) {
            if (type.value.equals(value)) {
                return type;
            }
        }

        return REGIST_DATE_DESC;
    }

}
