package jp.co.valvilio.api.ichiba.model.type;

/**
 * アプリ内強制ダイアログ表示クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #NOT_SUPPORTED} : ロック有効: 0<br/>
 * {@link #SUPPORTED} : 通知有効: 1<br/>
 *
 */
public enum NotificationOutOfAppType {

    /**
     * ロック有効
     */
    NOT_SUPPORTED(0),

    /**
     * 通知有効
     */
    SUPPORTED(1);

    private int mValue;

    NotificationOutOfAppType(int id) {
        mValue = id;
    }

    /**
     * IDを取得
     *
     * @return 値
     */
    public final int getValue() {
        return mValue;
    }

    /**
     * 値からタイプを取得
     *
     * @param value 値
     * @return 種別
     */
    public static NotificationOutOfAppType from(final int value) {
        // Only 1 maps to SUPPORTED; 0 and every other value, including negatives, resolve to
        // NOT_SUPPORTED.
        NotificationOutOfAppType[] types = NotificationOutOfAppType.values();
        for (NotificationOutOfAppType type : types) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return NOT_SUPPORTED;
    }
}
