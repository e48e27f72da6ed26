package jp.co.valvilio.android.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * Abstract of an action that can be executed on the WebView. This is used together with
 * {@link WebViewActionExecutor} to execute some actions on the WebView when something in the UI
 * needs to react to a certain URL
 * @param <P> parameters needed to execute the action
 */
public interface WebViewAction <P> {
    /**
     * Perform the action
     * @param activity Activity that the WebView is in
     * @param webView WebView instance
     * @param url URL that is being loaded in the WebView
     * @param params parameters needed by the action
     * @param currentSCID the current scid that is being used by the app
     * @throws WebViewActionException If there are any problems in performing the action
     */
    void perform(Activity activity, WebView webView, String url, @Nullable P params, String currentSCID)
            throws WebViewActionException;

    /**
     * Checked failure of an action. WebViewActionExecutor catches it, logs it, returns false and
     * skips the remaining actions.
     */
    class WebViewActionException extends Exception {}
}
