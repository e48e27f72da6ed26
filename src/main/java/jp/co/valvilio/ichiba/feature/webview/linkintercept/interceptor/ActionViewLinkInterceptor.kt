/*
 * Declares a distinct LinkInterceptor subtype for view-intent links, restating intercept over the
 * fragment, WebView and parameters with a Boolean result.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment

import unnamed.LinkInterceptor

interface ActionViewLinkInterceptor : LinkInterceptor {
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean
}
