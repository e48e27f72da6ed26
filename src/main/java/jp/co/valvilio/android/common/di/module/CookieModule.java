/*
 * Wires the app's cookie handling. CookieHelper is built from the concrete CookieStoreServiceImpl,
 * a CookiePreferences created from a Context, and the WebView CookieManager. CookieStoreService is
 * still bound to that same implementation class under @Deprecated. DeviceInformation is also
 * created here from the Context. Every method is static and @AppScope.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;
import android.webkit.CookieManager;

import dagger.Module;
import dagger.Provides;

import jp.co.valvilio.android.common.cookie.CookieStoreService;
import jp.co.valvilio.android.common.cookie.CookieStoreServiceImpl;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.cookie.CookiePreferences;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;

@Module
public class CookieModule {

    /**
     * Provides an implementation of CookieStoreService
     * @return CookieStoreService
     */
    @Provides
    @Deprecated
    @AppScope
    public static CookieStoreService provideCookieStoreService(CookieStoreServiceImpl impl) {
        return impl;
    }

    /**
     * Provides access to CookieHelper containing cookie handling
     *
     * @return CookieHelper
     */
    @Provides
    @AppScope
    public static CookieHelper provideCookieHelper(final CookieStoreServiceImpl cookieStoreService,
                                                   final CookiePreferences cookiePreferences,
                                                   final CookieManager cookieManager) {
        // The method takes CookieStoreServiceImpl rather than CookieStoreService, so the helper
        // does not go through the deprecated interface binding.
        return new CookieHelper(cookieStoreService, cookiePreferences, cookieManager);
    }

    /**
     * Provides cookie helper preferences
     *
     * @return CookiePreferences
     */
    @Provides
    @AppScope
    public static CookiePreferences provideCookiePreferences(Context context) {
        // Creates a fresh CookiePreferences per call from whatever Context the graph supplies.
        // CookieHelper receives this object as its second argument.
        return new CookiePreferences(context);
    }

    /**
     * Provides device information
     *
     * @return DeviceInformation
     */
    @Provides
    @AppScope
    public static DeviceInformation provideDeviceInformation(Context context) {
        return new DeviceInformation(context);
    }

}
