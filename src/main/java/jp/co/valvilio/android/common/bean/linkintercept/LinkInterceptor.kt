/*
 * Mutable container for a nullable list of Webview rules.
 */
package jp.co.valvilio.android.common.bean.linkintercept

data class LinkInterceptor(
    var webview: List<Webview>? = null
)
