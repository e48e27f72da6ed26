/*
 * Declares a hook that gets a web view fragment, its WebView and link details, and returns a
 * Boolean. It also declares the parameter holder it takes.
 */
package unnamed

import android.webkit.WebView
import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam

interface LinkInterceptor {
    fun intercept(fragment: BaseWebViewFragment, webView: WebView, extraParams: LinkInterceptorParam): Boolean

    data class LinkInterceptorParam (
        val url: String? = null,
        val lastUrl: String? = null,
        val scid: String? = null,
        val navParam: WebViewNavigatorParam? = null
    ) {
        /**
         * Always returns url; lastUrl is not consulted.
         */
        val primaryUrl: String? get() = url
    }
}
