package jp.co.valvilio.api.ichiba.model.type;

/**
 * アイテム種別(XMLでコード定義されている、メタデータ種別)クラス<br/>
 * (itemServerItemTypeと別の種別)
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 未定義: -1<br/>
 * {@link #NORMAL} : 通常購入アイテム: 1<br/>
 * {@link #GROUP_BUY} : 共同購入アイテム: 2<br/>
 * {@link #AUCTION_PUBLIC} : 競売アイテム(公開): 3<br/>
 * {@link #AUCTION_PRIVATE} : 競売アイテム（非公開）: 4<br/>
 * {@link #MATERIALREQUEST} : 資料請求: 5<br/>
 * {@link #GIFT} : プレゼント: 6<br/>
 * {@link #RAKUTEN_PRODUCT} : 商品: 9<br/>
 *
 */
public enum ItemType {
    /**
     * 未定義
     */
    UNKNOWN(-1),

    /**
     * 通常購入アイテム
     */
    NORMAL(1),

    /**
     * 共同購入アイテム
     */
    GROUP_BUY(2),

    /**
     * 競売アイテム(公開)
     */
    AUCTION_PUBLIC(3),

    /**
     * 競売アイテム（非公開）
     */
    AUCTION_PRIVATE(4),

    /**
     * 資料請求
     */
    MATERIALREQUEST(5),

    /**
     * プレゼント
     */
    GIFT(6),

    /**
     * 商品
     */
    RAKUTEN_PRODUCT(9);

    /**
     * Code 0 is not used and codes 7 and 8 are unassigned, so they resolve to UNKNOWN; the product
     * code jumps to 9.
     */
    private final int tag;

    ItemType(int tag) {
        this.tag = tag;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return タイプ、無ければUNKNOWN
     */
    public static ItemType of(final int value) {
        // These metadata codes differ from ItemServerItemType: AUCTION_PUBLIC is 3 here while 3 is
        // GIFT there.
        ItemType[] types = values();
        for (ItemType type : types) {
            if (type.tag == value) {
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
    public final int getTag() {
        return tag;
    }
}
