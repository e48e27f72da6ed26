package jp.co.valvilio.android.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;

/**
 * Listens to the app logout broadcast to clear the WebView login cookies when
 * the user logs out.
 */
public class CookieLoginBroadcastReceiver extends BroadcastReceiver {

    @Inject
    public WebViewCookieHelper cookieHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        // cookieHelper stays null until this runs, so injection has to come before the action
        // check below.
        SingletonComponentFactory.getAppComponent().injectCookieLoginBroadcastReceiver(this);

        // Any other action is ignored.
        if ("jp.co.valvilio.sdtd.user.APP_LOGOUT".equals(intent.getAction())) {
            cookieHelper.clearCookies();
        }
    }

}
