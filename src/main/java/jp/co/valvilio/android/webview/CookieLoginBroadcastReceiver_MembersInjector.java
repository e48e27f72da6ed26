/*
 * Gives a CookieLoginBroadcastReceiver its cookieHelper field from a Provider, so the receiver can
 * clear cookies without building the helper itself.
 */
package jp.co.valvilio.android.webview;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CookieLoginBroadcastReceiver_MembersInjector implements MembersInjector<CookieLoginBroadcastReceiver> {

    public Provider<WebViewCookieHelper> cookieHelperProvider;

    @InjectedFieldSignature("jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver.cookieHelper")
    public static void setCookieHelper(CookieLoginBroadcastReceiver instance, WebViewCookieHelper webViewCookieHelper) {
        instance.cookieHelper = webViewCookieHelper;
    }

    @Override
    public void injectMembers(CookieLoginBroadcastReceiver instance) {
        // Each call takes a new value from cookieHelperProvider, so the provider must be set
        // before injectMembers runs.
        setCookieHelper(instance, cookieHelperProvider.get());
    }
}
