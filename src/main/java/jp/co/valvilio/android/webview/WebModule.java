package jp.co.valvilio.android.webview;

import android.webkit.CookieManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module for web features.
 */
@Module(
        complete = false,
        library = true,
        injects = {
                CookieLoginBroadcastReceiver.class
        }
)
public class WebModule {
    /**
     * Provides the CookieHelper implementation.
     *
     * @param cookieHelper the CookieHelper implementation.
     * @return the CookieHelper instance.
     */
    @Provides
    @Singleton
    CookieHelper provideCookieHelper(CookieHelperImpl cookieHelper) {
        // Exposes the singleton implementation under the interface type.
        return cookieHelper;
    }

    /**
     * Provides the CookieManager instance.
     *
     * @return the provided CookieManager
     */
    @Provides
    @Singleton
    CookieManager providesCookieManager() {
        // One shared process-wide instance; accepting cookies is turned on for every WebView that
        // uses it.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        return cookieManager;
    }
}
