package jp.co.valvilio.api.ichiba.model.type;

/**
 * お知らせ表示画面種別クラス<br/>
 * <br/>
 * 値は次の通り<br/>
 * {@link #UNKNOWN} : 未定義: 0<br/>
 * {@link #NATIVE} : Native画面: 1<br/>
 * {@link #WEB_VIEW} : WebView画面: 2<br/>
 * {@link #EXTERNAL_BROWSER} : 外部ブラウザ: 3<br/>
 *
 */
public enum NotificationActionType {

    /**
     * 未定義
     */
    UNKNOWN(0),

    /**
     * Native画面
     */
    NATIVE(1),

    /**
     * WebView画面
     */
    WEB_VIEW(2),

    /**
     * 外部ブラウザ
     */
    EXTERNAL_BROWSER(3);

    /**
     * Codes 1 to 3 select the native screen, WebView or external browser.
     */
    private int mValue;

    NotificationActionType(int id) {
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
    public static NotificationActionType from(final int value) {
        // UNKNOWN is both code 0 and the fallback, so 0 and any unlisted code such as 4 cannot be
        // told apart after decoding.
        NotificationActionType[] types = NotificationActionType.values();
        for (NotificationActionType type : types) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
