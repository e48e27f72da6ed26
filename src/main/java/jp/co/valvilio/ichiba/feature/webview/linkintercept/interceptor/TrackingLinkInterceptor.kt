/*
 * Declares the tracking-link interceptor contract: intercept receives the fragment, WebView and
 * link parameters and returns whether it handled the link.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.webkit.WebView
import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import unnamed.LinkInterceptor
import unnamed.LinkInterceptor.LinkInterceptorParam

interface TrackingLinkInterceptor : LinkInterceptor {
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptorParam
    ): Boolean
}
