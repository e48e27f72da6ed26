/*
 * Declares no behaviour, only a private static constant holding its own Class.
 */
package jp.co.valvilio.android.webview;

public class WebViewLogger {

    private static final Class<WebViewLogger> loggerClass = WebViewLogger.class;
}
