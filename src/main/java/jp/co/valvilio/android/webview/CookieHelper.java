package jp.co.valvilio.android.webview;

import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.webkit.WebView;

/**
 * Interface class to hold webview cookie handling logic.
 * Please be aware for the difference of manual and auto sync functions based on android api.
 */
public interface CookieHelper {

    /**
     * Updates the store's cookies with the shop api login cookies.
     * @param callback Callback on success.
     * @param callback2 Callback on error.
     */
    AsyncTask<?, ?, ?> initLoginCookies(@Nullable LoginCookieInitializationSuccessCallback callback,
                                        @Nullable LoginCookieInitializationErrorCallback callback2);

    /**
     * Clears all current cookies.
     */
    void clearCookies();

    /**
     * Configures an instance of WebView with the stored cookies.
     * @param tierId Optional URL whose host receives the stored page cookie.
     */
    void configureWebView(WebView webView, @Nullable String userId, @Nullable String tierId);

    /**
     * Restore Analytics cookie data into CookieManager.
     * @param trackingId URL the stored cookies are set on.
     * @return true if cookies were restored or the stored date could not be parsed, false otherwise.
     */
    boolean restoreCookies(String trackingId);

    /**
     * Extract cart-key from the cookies of the given URL and store it.
     * @param url Origin webpage URL.
     */
    void extractCartKey(String url);
    /**
     * Interface for callback on success of login cookie initialization.
     */
    interface LoginCookieInitializationSuccessCallback {
        /** success callback **/
        void onSuccess();
    }

    /**
     * Interface for callback on Error of login cookie initialization.
     */
    interface LoginCookieInitializationErrorCallback {
        /** on error callback **/
        void onError();
    }

    /**
     * Sync cookie data from the Analytics server into CookieManager.
     * @param url Analytics URL whose cookies are read and stored.
     * @param trackingId URL the cookies are copied to.
     */
    void syncAnalyticsCookie(@Nullable String url, String trackingId);
}
