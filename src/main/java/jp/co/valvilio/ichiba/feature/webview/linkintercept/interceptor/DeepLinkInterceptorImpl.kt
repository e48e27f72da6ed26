/*
 * Claims app-scheme links that the deep link helper parses as NaviDeepLink.SokuhaiMiniApp and
 * opens them through the fragment, then stops the WebView. Links with another scheme or another
 * parse result return false.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLink
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkHelper
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.logger.Logger

import unnamed.LinkInterceptor

class DeepLinkInterceptorImpl(
    private val naviDeepLinkHelper: NaviDeepLinkHelper
) : DeepLinkInterceptor {
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean {
        synchronized(this) {
            Logger.d("intercept: $extraParams")
            // Reads url rather than primaryUrl, unlike the other interceptors here.
            val url = extraParams.url ?: return false
            // requireContext throws if the fragment is not attached.
            val context = fragment.requireContext()
            val jpUri = Uri.parse(url)
            if (jpUri.scheme != "rakuten-ichiba-app") {
                return false
            }

            if (naviDeepLinkHelper.parse(context, jpUri) !is NaviDeepLink.SokuhaiMiniApp) {
                return false
            }

            val intent = Intent(Intent.ACTION_VIEW, jpUri)
            // The result is true even when no activity resolves; in that case nothing opens and
            // the page keeps loading.
            if (intent.isResolvable(context)) {
                fragment.startActivity(intent)
                webView.stopLoading()
            }

            return true
        }
    }
}
