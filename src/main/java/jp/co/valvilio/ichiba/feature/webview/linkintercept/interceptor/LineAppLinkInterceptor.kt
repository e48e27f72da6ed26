package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment

import unnamed.LinkInterceptor

/**
 * If the Line app is already installed on the device,
 * the deep link should be dispatched to the Line app.
 * Otherwise let it be handled by the default.
 */
interface LineAppLinkInterceptor : LinkInterceptor {
    /**
     * True ends delegation; false lets the next interceptor try the link.
     */
    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean
}
