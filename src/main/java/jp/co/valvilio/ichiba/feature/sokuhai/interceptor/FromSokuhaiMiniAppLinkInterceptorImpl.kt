/*
 * Handles links opened inside the mini app's web view. A URL matching the mini app's path regex or
 * any allowed pattern is left to load in place. Any other URL is handed to the general web view
 * screen as a new activity. Returning true tells the caller the link was consumed.
 */
package jp.co.valvilio.ichiba.feature.sokuhai.interceptor

import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.FromSokuhaiMiniAppLinkInterceptor
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.logger.Logger

import unnamed.DeliveryMartUrls
import unnamed.LinkInterceptor

class FromSokuhaiMiniAppLinkInterceptorImpl(
    private val navigatorFactory: NavigatorFactory
) : FromSokuhaiMiniAppLinkInterceptor {
    /**
     * Returns false only for a null primary URL or a mini app URL. Every other URL returns true,
     * even when there is no context, navigator or intent, so such a link is dropped instead of
     * loading here.
     */
    @Synchronized override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        Logger.d("intercept: $extraParams")
        val url = extraParams.primaryUrl ?: return false
        // URLs that belong to the mini app stay inside it
        if ((listOf(DeliveryMartUrls.allPathsRegex) + DeliveryMartUrls.allowedPatterns).any { it.matches(url) }) {
            return false
        }
        val context = fragment.context
        if (context != null) {
            val navigator = navigatorFactory.get(WebViewNavigator::class.java)
            // A null navigator or a null intent skips the launch without an error.
            navigator?.createIntent(
                context,
                WebViewNavigatorParam(url = url, isFromLinkInterception = true)
            )?.let { intent ->
                context.startActivity(intent)
            }
        }
        Logger.d("intercepted")
        return true
    }
}
