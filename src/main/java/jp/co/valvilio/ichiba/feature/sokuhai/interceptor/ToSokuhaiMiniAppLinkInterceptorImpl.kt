/*
 * Sends links to the mini app's home URL into the dedicated mini app screen instead of the current
 * web view. A link is taken over only when three checks pass, in order: the primary URL is
 * present, it matches the home regex, and the config helper allows opening the mini app. Any
 * failed check returns false, so the web view loads the URL itself.
 */
package jp.co.valvilio.ichiba.feature.sokuhai.interceptor

import android.content.Intent
import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor.ToSokuhaiMiniAppLinkInterceptor
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SokuhaiMiniAppNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper
import jp.co.valvilio.lib.logger.Logger

import unnamed.DeliveryMartUrls
import unnamed.LinkInterceptor

class ToSokuhaiMiniAppLinkInterceptorImpl(
    private val navigatorFactory: NavigatorFactory,
    private val miniAppConfigHelper: SokuhaiMiniAppConfigHelper
) : ToSokuhaiMiniAppLinkInterceptor {
    @Synchronized override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        Logger.d("intercept: $extraParams")
        val url = extraParams.primaryUrl ?: return false
        if (!DeliveryMartUrls.homeRegex.matches(url)) {
            return false
        }

        // Consulted only after the regex test, so the helper is reached for home URLs alone. It
        // runs while this method's lock is held.
        if (!miniAppConfigHelper.canOpenMiniAppBlocking()) {
            return false
        }
        val context = fragment.context
        if (context != null) {
            val navigator = navigatorFactory.get(SokuhaiMiniAppNavigator::class.java)
            navigator?.createIntent(
                context,
                WebViewNavigatorParam(url = url, isFromLinkInterception = true)
            )?.apply {
                // If the mini app activity is already in the task, the activities above it are
                // finished and that instance is reused instead of stacking a second copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(this)
            }
        }
        Logger.d("intercepted")
        // Returns true even when no context or intent was available, so the home link is then
        // dropped.
        return true
    }
}
