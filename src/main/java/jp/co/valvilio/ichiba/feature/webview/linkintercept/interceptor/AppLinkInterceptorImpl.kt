/*
 * Opens a narrower set of links externally than the view-intent interceptor. The primary URL must
 * fully match one of three prefixes; it is then started as ACTION_VIEW and loading stops.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.lib.logger.Logger

import unnamed.LinkInterceptor

class AppLinkInterceptorImpl : AppLinkInterceptor {
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        // Concurrent calls on one instance are serialized by this lock.
        synchronized(this) {
            Logger.d("intercept: $extraParams")
            val url = extraParams.primaryUrl ?: return false
            if (!url.matches("^https?://line.naver.jp/ti/p/%40rakutenichiba/.*|^mailto:.*|^tel:.*".toRegex())) {
                return false
            }
            // A failed launch is logged and rethrown, so the caller sees the exception and
            // stopLoading is skipped.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                webView.context.startActivity(intent)
                webView.stopLoading()
            } catch (e: Exception) {
                Logger.e(e)
                throw e
            }

            Logger.d("intercepted")
            return true
        }
    }
}
