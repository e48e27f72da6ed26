/*
 * Either no transformed URL, which stays hidden, or a visible pair of original and transformed
 * URLs.
 */
package jp.co.valvilio.ichiba.feature.webview

sealed class UrlTransformResult(val isVisible: Boolean) {
    data object Unavailable : UrlTransformResult(false)
    data class Available(val originalUrl: String, val transformUrl: String) : UrlTransformResult(true)
}
