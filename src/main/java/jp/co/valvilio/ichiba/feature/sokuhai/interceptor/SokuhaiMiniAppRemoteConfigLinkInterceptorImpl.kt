/*
 * Wraps the remote-config link handling of the parent class for the mini app. The parent picks a
 * web view action for each URL, and this subclass filters that choice. All four constructor
 * arguments pass straight through to the parent.
 */
package jp.co.valvilio.ichiba.feature.sokuhai.interceptor

import android.content.Context

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.RemoteConfigLinkInterceptorImpl
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.SokuhaiMiniAppRemoteConfigLinkInterceptor
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.WebViewElement
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

import unnamed.ConfigApi

/**
 * [RemoteConfigLinkInterceptorImpl] for the Sokuhai mini app; only the home, open-in-browser
 * and logout actions are passed through.
 */
class SokuhaiMiniAppRemoteConfigLinkInterceptorImpl(
    context: Context,
    navigatorFactory: NavigatorFactory,
    webViewRepository: ConfigApi,
    sessionManager: SessionManager
) : RemoteConfigLinkInterceptorImpl(
    context,
    navigatorFactory,
    webViewRepository,
    sessionManager
),
    SokuhaiMiniAppRemoteConfigLinkInterceptor {

    @VisibleForTesting
    override fun getAction(url: String, lastUrl: String?): WebViewElement.Action {
        // The parent's decision is computed first, so its config lookup still runs for every URL.
        val original = super.getAction(url, lastUrl)
        // Membership is checked by equality, so only the OpenSimply variant passes among the
        // external-browser actions. For example, a URL the parent maps to any other
        // OpenExternalBrowser subtype returns None here.
        return if (original in listOf(
                WebViewElement.Action.GoToHome,
                WebViewElement.Action.OpenExternalBrowser.OpenSimply,
                WebViewElement.Action.Logout
            )
        ) {
            original
        } else {
            WebViewElement.Action.None
        }
    }
}
