package jp.co.valvilio.api.ichiba.model.type;

/**
 * 購入経路種別クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 未定義: -1<br/>
 * {@link #PC} : PCから購入: 0<br/>
 * {@link #MOBILE} : モバイルから購入: 1<br/>
 *
 */
public enum BuyType {

    /**
     * 未定義
     */
    UNKNOWN(-1),

    /**
     * PCから購入
     */
    PC(0),

    /**
     * モバイルから購入
     */
    MOBILE(1);

    /**
     * Code is fixed per constant and returned unchanged by getValue.
     */
    private final int tag;

    BuyType(int tag) {
        this.tag = tag;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return タイプ、無ければUNKNOWN
     */
    public static BuyType of(final int value) {
        // Only -1, 0 and 1 are recognised; any other code, e.g. 2, yields UNKNOWN rather than
        // throwing.
        BuyType[] types = values();
        for (BuyType type : types) {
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
    public final int getValue() {
        return tag;
    }
}
