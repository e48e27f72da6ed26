/*
 * Declares a LinkInterceptor subtype for app-scheme deep links, restating intercept over the
 * fragment, WebView and parameters with a Boolean result.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment

import unnamed.LinkInterceptor

/**
 * Currently handles Sokuhai mini app deep links only.
 */
interface DeepLinkInterceptor : LinkInterceptor {
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean
}
