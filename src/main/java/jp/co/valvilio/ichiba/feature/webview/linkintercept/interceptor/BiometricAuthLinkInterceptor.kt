/*
 * Declares the link interceptor contract for biometric sign-in URLs, whose intercept takes the
 * WebView fragment, its WebView and extra parameters.
 */
package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.webkit.WebView
import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import unnamed.LinkInterceptor

interface BiometricAuthLinkInterceptor : LinkInterceptor {

    override fun intercept(
        fragment: BaseWebViewFragment,
        webView: WebView,
        extraParams: LinkInterceptor.LinkInterceptorParam
    ): Boolean
}
