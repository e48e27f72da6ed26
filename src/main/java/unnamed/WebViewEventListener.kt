/*
 * A single-method callback for SokuhaiEvent values, so a lambda can implement it.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.sokuhaiminiapp.SokuhaiEvent

fun interface WebViewEventListener {
    fun onEvent(event: SokuhaiEvent)
}
