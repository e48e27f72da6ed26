package jp.co.valvilio.api.ichiba.model.type;

/**
 * 在庫表示種別クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 不正な在庫表示: -2<br/>
 * {@link #SHOW_STOCK_NUM} : 在庫数表示: -1<br/>
 * {@link #NOT_SHOW_STOCK_NUM} : 在庫数非表示: 0<br/>
 *
 */
public enum InventoryDispType {
    /**
     * 不正な在庫表示
     */
    UNKNOWN(-2),

    /**
     * 在庫数表示
     */
    SHOW_STOCK_NUM(-1),

    /**
     * 在庫数非表示
     */
    NOT_SHOW_STOCK_NUM(0);

    /**
     * Codes are zero or negative: -1 shows the stock count, 0 hides it, and -2 marks an invalid
     * display setting.
     */
    private int mId;

    InventoryDispType(int id) {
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
}
