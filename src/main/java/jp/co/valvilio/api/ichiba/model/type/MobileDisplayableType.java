package jp.co.valvilio.api.ichiba.model.type;

/**
 * モバイル端末表示種別を表すクラス<br/>
 * <br/>
 * 値は以下の通り<br/>
 * {@link #NOT} : モバイル表示不可: 0<br/>
 * {@link #OK} : モバイル表示可能: 1<br/>
 *
 */
public enum MobileDisplayableType {

    /**
     * モバイル表示不可
     */
    NOT(0),

    /**
     * モバイル表示可能
     */
    OK(1);

    private int mValue;

    MobileDisplayableType(int value) {
        mValue = value;
    }

    /**
     * 値を取得する。
     *
     * @return 値
     */
    public final int getValue() {
        return mValue;
    }

    /**
     * 引数で指定された値から該当する種別を返す。
     *
     * @param value 種別の値
     * @return 種別 存在しない場合はNOT
     */
    public static MobileDisplayableType of(final int value) {
        // Any value other than 0 or 1 resolves to NOT, so an unrecognised flag is treated as not
        // displayable, the same as 0.
        MobileDisplayableType[] values = MobileDisplayableType.values();
        for (MobileDisplayableType type : values) {
            if (value == type.getValue()) {
                return type;
            }
        }
        return NOT;
    }

}
