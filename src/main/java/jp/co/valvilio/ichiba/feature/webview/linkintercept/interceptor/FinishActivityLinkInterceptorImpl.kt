/*
 * Ends the hosting activity when the primary URL fully matches one of four external schemes. It
 * starts no intent and does not stop the WebView.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.app.Activity
import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.logger.Logger

import unnamed.LinkInterceptor

class FinishActivityLinkInterceptorImpl : FinishActivityLinkInterceptor {
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        synchronized(this) {
            Logger.d("intercept: $extraParams")
            val url = extraParams.primaryUrl ?: return false
            if (!url.matches("^market://.*|^intent://.*|^mailto:.*|^tel:.*".toRegex())) {
                return false
            }
            (webView.context.getActivityContext() as Activity?)?.finish()
            Logger.d("intercepted")
            return true
        }
    }
}
