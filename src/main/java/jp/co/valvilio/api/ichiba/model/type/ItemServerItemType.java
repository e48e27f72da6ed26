package jp.co.valvilio.api.ichiba.model.type;

/**
 * アイテム種別(アイテムサーバーの購入種別)クラス<br/>
 * (XMLでコード定義されている、メタデータ種別にあるItemItemTypeとは別の種別)<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 未定義: -1<br/>
 * {@link #NORMAL} : 通常購入アイテム: 0<br/>
 * {@link #AUCTION} : 競売アイテム: 1<br/>
 * {@link #GROUP_BUY} : 共同購入アイテム: 2<br/>
 * {@link #GIFT} : ギフトアイテム: 3<br/>
 *
 */
public enum ItemServerItemType {
    /**
     * 未定義
     */
    UNKNOWN(-1),

    /**
     * 通常購入アイテム
     */
    NORMAL(0),

    /**
     * 競売アイテム
     */
    AUCTION(1),

    /**
     * 共同購入アイテム
     */
    GROUP_BUY(2),

    /**
     * ギフトアイテム
     */
    GIFT(3);

    /**
     * Same numeric range as ItemServerItemSellType but different meanings: 2 is GROUP_BUY here and
     * DISTRIBUTION there; decode with the enum matching the source field.
     */
    private int mId;

    ItemServerItemType(int id) {
        mId = id;
    }

    /**
     * IDを取得
     *
     * @return ID
     */
    public final int getId() {
        return mId;
    }

    /**
     * 値からタイプを取得
     *
     * @param id 値
     * @return 値に対応するタイプ、存在しない場合UNKNOWNを返す
     */
    public static ItemServerItemType of(final int id) {
        // Ids outside -1 to 3 resolve to UNKNOWN.
        ItemServerItemType[] types = values();
        for (ItemServerItemType type : types) {
            if (id == type.mId) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
