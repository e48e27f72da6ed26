/*
 * Converts a numeric destination code into the kind of screen a notification opens. from() scans
 * the constants for an equal value, and any unmatched code, such as 7, yields UNKNOWN.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * 遷移先種別を示すEnum
 */
public enum NotificationActionType {

    UNKNOWN(0),           // 有効値以外の場合
    NATIVE(1),            // ネイティブ画面
    WEB_VIEW(2),          // webview
    EXTERNAL_BROWSER(3);  // 外部ブラウザ

    private int mValue;

    NotificationActionType(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static NotificationActionType from(int value){
        for (NotificationActionType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
