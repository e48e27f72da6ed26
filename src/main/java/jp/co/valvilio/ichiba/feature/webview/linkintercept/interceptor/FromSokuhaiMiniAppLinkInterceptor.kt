/*
 * Declares a distinct LinkInterceptor subtype, restating intercept over the fragment, WebView and
 * parameters with a Boolean result, so implementations can be typed separately.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment

import unnamed.LinkInterceptor

interface FromSokuhaiMiniAppLinkInterceptor : LinkInterceptor {
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean
}
