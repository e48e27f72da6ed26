/*
 * Exposes postMessage to JavaScript as ichibaMiniAppWebInterface and forwards each parsed name to
 * the listener as a SokuhaiEvent, synchronously on the calling thread.
 */
package jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.sokuhaiminiapp

import android.webkit.JavascriptInterface
import jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.BaseWebInterfaceInterceptor
import unnamed.EventListenerOwner
import unnamed.WebViewEventListener

class SokuhaiMiniAppInterfaceInterceptor : BaseWebInterfaceInterceptor(), EventListenerOwner {
    override var eventListener: WebViewEventListener? = null

    override val interfaceName: String = "ichibaMiniAppWebInterface"

    @JavascriptInterface
    fun postMessage(jsonParams: String?) {
        // A null parse result ends the call without notifying the listener.
        val params = parseParam(jsonParams) ?: return
        for (item in params) {
            // Unrecognized names still reach the listener as UnknownSokuhaiEvent.
            val event = SokuhaiEvent.fromName(item)
            eventListener?.onEvent(event)
        }

    }
}
