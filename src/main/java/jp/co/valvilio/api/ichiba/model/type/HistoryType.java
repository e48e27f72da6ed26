package jp.co.valvilio.api.ichiba.model.type;

/**
 * 購入履歴種別クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #ITEM} : 従来パラメーターの商品: 1<br/>
 * {@link #SEARCH_KEYWORD} : 検索キーワード: 2<br/>
 * {@link #MERCHANT} : ショップ: 3<br/>
 * {@link #PRODUCT} : 従来パラメーターの商品: 4<br/>
 * {@link #GENRE} : ジャンル: 5<br/>
 * {@link #ITEM_AND_PRODUCT} : その他パラメーター: 14<br/>
 *
 */
public enum HistoryType {

    /**
     * 従来パラメーターの商品
     */
    ITEM(1),

    /**
     * 検索キーワード
     */
    SEARCH_KEYWORD(2),

    /**
     * ショップ
     */
    MERCHANT(3),

    /**
     * 従来パラメーターの商品
     */
    PRODUCT(4),

    /**
     * ジャンル
     */
    GENRE(5),

    /**
     * その他
     */
    ITEM_AND_PRODUCT(14);

    /**
     * ITEM (1) and PRODUCT (4) share a description but are distinct codes; codes 6 to 13 are
     * unused before ITEM_AND_PRODUCT (14).
     */
    private final int value;

    HistoryType(int value) {
        this.value = value;
    }

    /**
     * 値を取得
     *
     * @return 値
     */
    public final int getValue() {
        return value;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return 種別
     */
    public static HistoryType of(int value) {
        // There is no unknown constant: unrecognised codes resolve to ITEM, code 1.
        HistoryType[] keywordHistoryTypes = values();
        for (HistoryType historyType : keywordHistoryTypes) {
            if (value == historyType.getValue()) {
                return historyType;
            }
        }

        return ITEM;
    }
}
