package jp.co.valvilio.api.ichiba.model.type;

/**
 * アイテム種別(アイテムサーバーの購入種別)クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 未定義: -1<br/>
 * {@link #NORMAL} : 通常購入アイテム: 0<br/>
 * {@link #SUBSCRIPTION} : 定期購入: 1<br/>
 * {@link #DISTRIBUTION} : 配信購入グループ: 2<br/>
 * {@link #PREORDER} : 予約商品: 3<br/>
 *
 */
public enum ItemServerItemSellType {
    /**
     * 未定義
     */
    UNKNOWN(-1),

    /**
     * 通常購入アイテム
     */
    NORMAL(0),

    /**
     * 定期購入
     */
    SUBSCRIPTION(1),

    /**
     * 配信購入グループ
     */
    DISTRIBUTION(2),


    /**
     * 予約商品
     */
    PREORDER(3);

    /**
     * Codes 1 to 3 mean different things here than in ItemServerItemType, e.g. 1 is SUBSCRIPTION
     * here but AUCTION there, so the two enums must not be swapped.
     */
    private int mId;

    ItemServerItemSellType(int id) {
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
    public static ItemServerItemSellType of(final int id) {
        // Unlisted ids resolve to UNKNOWN (-1).
        ItemServerItemSellType[] types = values();
        for (ItemServerItemSellType type : types) {
            if (id == type.mId) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
