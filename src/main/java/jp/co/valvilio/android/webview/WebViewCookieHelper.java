package jp.co.valvilio.android.webview;

import android.os.AsyncTask;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * Handler providing access to cookie-related operations on the WebView
 */
public interface WebViewCookieHelper {
    /**
     * Syncs the device and tracking cookies to the WebView.
     */
    void syncCookies(WebView webView, @Nullable String url);
    /**
     * Called by CookieLoginBroadcastReceiver when the app logout broadcast arrives.
     */
    void clearCookies();

    /**
     * Returns the running request task. Either callback may be null. In WebViewCookieHelperImpl,
     * not being logged in counts as success.
     */
    AsyncTask<?, ?, ?> initLoginCookies(@Nullable LoginCookieInitializationSuccessCallback
                                                  loginCookieInitializationSuccessCallback,
                                          @Nullable LoginCookieInitializationErrorCallback loginCookieInitializationErrorCallback);

    /**
     * Saves again the cart-related cookies currently set for {@code url}.
     */
    void restoreCookies(String url);

    interface LoginCookieInitializationSuccessCallback {
        void onSuccess();
    }

    interface LoginCookieInitializationErrorCallback {
        void onError();
    }
}
