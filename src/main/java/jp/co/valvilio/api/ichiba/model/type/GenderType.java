package jp.co.valvilio.api.ichiba.model.type;

/**
 * 性別種別クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 未定義: -1<br/>
 * {@link #MALE} : 男性: 0<br/>
 * {@link #FEMALE} : 女性: 1<br/>
 */
public enum GenderType {

    /**
     * 未定義
     */
    UNKNOWN(-1),

    /**
     * 男性
     */
    MALE(0),

    /**
     * 女性
     */
    FEMALE(1);

    private final int tag;

    GenderType(int tag) {
        this.tag = tag;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return タイプ、無ければUNKNOWN
     */
    public static GenderType of(final int value) {
        // Only -1, 0 and 1 are recognised; any other code, such as 2, yields UNKNOWN, the same
        // constant as -1.
        GenderType[] types = values();
        for (GenderType type : types) {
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
