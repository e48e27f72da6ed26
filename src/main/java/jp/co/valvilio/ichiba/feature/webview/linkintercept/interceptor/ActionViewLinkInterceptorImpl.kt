/*
 * Sends matching links to other apps. The primary URL must fully match a fixed prefix pattern;
 * then an ACTION_VIEW intent for it is started and WebView loading stops.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.lib.logger.Logger

import unnamed.LinkInterceptor

class ActionViewLinkInterceptorImpl : ActionViewLinkInterceptor {

    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        synchronized(this) {
            Logger.d("intercept: $extraParams")
            val url = extraParams.primaryUrl ?: return false
            // For example, tel:123 matches and is launched, while an http URL to another host
            // returns false so the link is left alone.
            if (!url.matches("^https?://line.naver.jp/R/msg/text/.*|^market://.*|^intent://.*|^mailto:.*|^tel:.*".toRegex())) {
                return false
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            webView.context.startActivity(intent)
            webView.stopLoading()
            Logger.d("intercepted")
            return true
        }
    }
}
