package jp.co.valvilio.api.ichiba.model.type;

/**
 * 全年齢対象フラグ種別クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 未定義: -1<br/>
 * {@link #NORMAL} : 全年齢対象: 0<br/>
 * {@link #ADULT} : R18: 1<br/>
 */
public enum AdultType {

    /**
     * 未定義
     */
    UNKNOWN(-1),

    /**
     * 全年齢対象
     */
    NORMAL(0),

    /**
     * R18
     */
    ADULT(1);

    private final int tag;

    AdultType(int tag) {
        this.tag = tag;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return タイプ、無ければUNKNOWN
     */
    public static AdultType of(final int value) {
        // Linear scan over the three constants; any value other than -1, 0 or 1, e.g. 2, falls
        // through to UNKNOWN.
        AdultType[] types = values();
        for (AdultType type : types) {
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
