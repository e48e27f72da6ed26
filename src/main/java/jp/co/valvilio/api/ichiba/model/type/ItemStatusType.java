package jp.co.valvilio.api.ichiba.model.type;

/**
 * アイテムステータスを表すクラス<br/>
 * <br/>
 * 値は以下の通り<br/>
 * {@link #UNKNOWN} : 未定義を表す: -1<br/>
 * {@link #UNAVAILABLE} : 購入不可能を表す: 0<br/>
 * {@link #AVAIlABLE} : 購入可能を表す: 1<br/>
 * {@link #UNAVALILABLE_NO_STOCK} : 品切れを表す: 2<br/>
 * {@link #AVAIlABLE_NO_STOCK} : 受注可能（在庫なし）を表す: 3<br/>
 *
 */
public enum ItemStatusType {
    /**
     * 未定義
     */
    UNKNOWN(-1),

    /**
     * 購入不可能
     */
    UNAVAILABLE(0),

    /**
     * 購入可能
     */
    AVAIlABLE(1),

    /**
     * 品切れ
     */
    UNAVALILABLE_NO_STOCK(2),

    /**
     * 受注可能（在庫なし）
     */
    AVAIlABLE_NO_STOCK(3);

    /**
     * Both 2 and 3 mean no stock; only AVAIlABLE_NO_STOCK (3) still accepts orders.
     */
    private final int tag;

    ItemStatusType(int tag) {
        this.tag = tag;
    }

    /**
     * Static accessor taking the constant; passing null throws NullPointerException.
     */
    public static int getTag(final ItemStatusType type) {
        return type.tag;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return タイプ、無ければUNKNOWN
     */
    public static ItemStatusType of(final int value) {
        // Only -1 to 3 are recognised; any other code, e.g. 4, yields UNKNOWN.
        ItemStatusType[] types = values();
        for (ItemStatusType type : types) {
            if (type.tag == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
