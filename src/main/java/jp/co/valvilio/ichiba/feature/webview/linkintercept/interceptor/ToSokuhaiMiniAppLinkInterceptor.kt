/*
 * Declares a separate interceptor type for WebView links, with the same intercept signature as
 * LinkInterceptor, under which an implementation can be supplied.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.webkit.WebView
import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import unnamed.LinkInterceptor
import unnamed.LinkInterceptor.LinkInterceptorParam

interface ToSokuhaiMiniAppLinkInterceptor : LinkInterceptor {
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptorParam
    ): Boolean
}
