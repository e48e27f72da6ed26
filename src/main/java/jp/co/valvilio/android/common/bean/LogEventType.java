/*
 * Names app events that span two points, such as app start to home screen shown, each carrying a
 * fixed English description.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;

import jp.co.valvilio.ichiba.common.utils.Stringable;

public enum LogEventType implements Stringable {
    APP_START___HOME_RESUME("App start -> Show home screen"),
    HOME_SEARCH_SUBMIT___RESULTS_SHOWN("Home search submit -> Search results shown"),
    APP_START___CONFIGURATION_DOWNLOADED("App start -> Configuration downloaded");

    public final String description;

    LogEventType(String description) {
        this.description = description;
    }

    /**
     * The Context is not used; the same description is returned every time.
     */
    @Override
    public String toString(Context context) {
        return description;
    }
}
