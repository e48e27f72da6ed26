/*
 * Binds web-view cookie types at application scope: the WebViewCookieHelper interface is served by
 * an injected WebViewCookieHelperImpl, and CookieManager is the platform singleton with cookies
 * enabled.
 */
package jp.co.valvilio.android.common.di.module;

import android.webkit.CookieManager;

import dagger.Module;
import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.android.webview.WebViewCookieHelperImpl;

@Module
public class WebModule {

    @Provides
    @AppScope
    public static WebViewCookieHelper provideCookieHelper(WebViewCookieHelperImpl helperImpl) {
        return helperImpl;
    }

    /**
     * @return the shared CookieManager, set to accept cookies.
     */
    @Provides
    @AppScope
    public static CookieManager provideCookieManager() {
        // getInstance returns the process-wide CookieManager that WebView uses, so the setting
        // below affects all web views.
        CookieManager cookieManager = CookieManager.getInstance();
        // Enabled here, so any consumer injecting the manager gets one already accepting cookies.
        cookieManager.setAcceptCookie(true);
        return cookieManager;
    }
}
