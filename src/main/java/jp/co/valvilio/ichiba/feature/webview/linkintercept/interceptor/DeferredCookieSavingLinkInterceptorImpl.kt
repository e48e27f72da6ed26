package jp.co.valvilio.ichiba.feature.webview.linkintercept.interceptor

import android.net.Uri
import android.webkit.WebView

import jp.co.valvilio.ichiba.feature.webview.base.BaseWebViewFragment
import jp.co.valvilio.ichiba.framework.cookie.CookieKey

import unnamed.LinkInterceptor

/**
 * Saves the deferred (books cart) cookies when the link's host matches one of their cookie domains.
 */
class DeferredCookieSavingLinkInterceptorImpl : DeferredCookieSavingLinkInterceptor {
    override fun intercept(fragment: BaseWebViewFragment, webView: WebView, extraParams: LinkInterceptor.LinkInterceptorParam): Boolean {
        extraParams.primaryUrl?.let {
            Uri.parse(it)?.run {
                DeferredCookies.forEach {
                    // A leading dot matches by suffix, e.g. ".example.com" matches
                    // "cart.example.com"; otherwise the host must match exactly.
                    if (it.cookieDomains.any { d ->
                        if (d.url.startsWith('.')) {
                            // A URL without a host matches no domain.
                            host?.let { h -> h == d.url.substring(1) || h.endsWith(d.url) } ?: false
                        } else {
                            host == d.url
                        }
                    }) {
                        // Each matching cookie is saved once, against the full URL rather than the
                        // domain.
                        fragment.viewModel.addPendingCookie(extraParams.primaryUrl.orEmpty(), it)
                    }
                }
            }
        }

        /* Always return false
         * This means continue delegating to the following interceptor. */
        return false
    }

    companion object {
        private val DeferredCookies = CookieKey.booksCartCookies
    }
}
