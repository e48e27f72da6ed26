package jp.co.valvilio.api.ichiba.model.type;

/**
 * アイテム・商品購入履歴の購買区分を表すクラス<br>
 * 値は以下の通り<br>
 * {@link #USUAL_ITEM} : 通常購入: 0<br/>
 * {@link #SUPER_AUCTION} : オークション: 1<br/>
 * {@link #GBUY} : 共同購入: 2<br/>
 * {@link #PRESENT} : プレゼント: 3<br/>
 *
 */
public enum BrowsingHistoryAddItemType {
    /**
     * 通常の商品
     */
    USUAL_ITEM(0),

    /**
     * オークション
     */
    SUPER_AUCTION(1),

    /**
     * 共同購入
     */
    GBUY(2),

    /**
     * プレゼント
     */
    PRESENT(3);

    /**
     * Purchase-category codes run 0 to 3; only USUAL_ITEM is 0, and it also serves as the fallback
     * in of.
     */
    private final int value;

    BrowsingHistoryAddItemType(final int value) {
        this.value = value;
    }

    /**
     * 値を取得
     *
     * @return 符号値
     */
    public final int getValue() {
        return value;
    }

    /**
     * 符号値に対応するタイプを取得
     *
     * @param value 値
     * @return 符号値に対応するタイプ
     */
    public static BrowsingHistoryAddItemType of(final int value) {
        // Codes outside 0 to 3, including negatives, never throw; they resolve to USUAL_ITEM
        // below.
        BrowsingHistoryAddItemType[] types = values();
        for (BrowsingHistoryAddItemType type : types) {
            if (value == type.getValue()) {
                return type;
            }
        }

        // 未定義のタイプの場合は通常商品として扱う
        return USUAL_ITEM;
    }
}
