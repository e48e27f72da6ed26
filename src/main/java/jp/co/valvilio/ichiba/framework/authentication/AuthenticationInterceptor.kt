/*
 * Interface for WebView authentication: a suspending per-URL cookie injection check, and a
 * decision on overriding URL loading.
 */
package jp.co.valvilio.ichiba.framework.authentication

import android.webkit.WebResourceRequest
import android.webkit.WebView

interface AuthenticationInterceptor {
    suspend fun interceptAndInjectCookies(url: String): Boolean

    fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
}
