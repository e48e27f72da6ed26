package jp.co.valvilio.api.ichiba.model.type;

/**
 * 在庫フラグ種別クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 未定義: -1<br/>
 * {@link #NO_STOCK} : 在庫なし(品切れ): 0<br/>
 * {@link #NORMAL_INVENTORY} : 通常在庫: 1<br/>
 * {@link #SELECTABLE_INVENTORY} : 選択可能在庫: 2<br/>
 *
 */
public enum InventoryFlagType {

    /**
     * 未定義
     */
    UNKNOWN(-1),

    /**
     * 在庫なし(品切れ)
     */
    NO_STOCK(0),

    /**
     * 通常在庫
     */
    NORMAL_INVENTORY(1),

    /**
     * 選択可能在庫
     */
    SELECTABLE_INVENTORY(2);

    private int mId;

    InventoryFlagType(int id) {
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
    public static InventoryFlagType of(final int id) {
        // NO_STOCK is the real code 0, not the fallback; unlisted ids such as 3 resolve to UNKNOWN
        // (-1), never to NO_STOCK.
        InventoryFlagType[] types = values();
        for (InventoryFlagType type : types) {
            if (id == type.mId) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
