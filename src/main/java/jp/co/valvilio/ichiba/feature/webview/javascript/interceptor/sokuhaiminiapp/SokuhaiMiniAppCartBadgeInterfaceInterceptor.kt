/*
 * Listens for onPageUpdated calls from JavaScript under MobileAppWebInterface and turns a
 * cart-count update into an UpdateCartBadgeEvent for the registered listener. Parsing and dispatch
 * run on a Default-dispatcher coroutine, so onEvent is called off the bridge thread.
 */
package jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.sokuhaiminiapp

import android.webkit.JavascriptInterface
import jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.BaseWebInterfaceInterceptor
import jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.cart.CartEvent
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.EventListenerOwner
import unnamed.WebViewEventListener

class SokuhaiMiniAppCartBadgeInterfaceInterceptor : BaseWebInterfaceInterceptor(), EventListenerOwner {

    override var eventListener: WebViewEventListener? = null

    override val interfaceName: String = "MobileAppWebInterface"

    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    @JavascriptInterface
    fun onPageUpdated(jsonParams: String?) {
        scope.launch {
            // The parse result is forced non-null, so a null result throws inside the coroutine.
            val params = parseParam(jsonParams)!!
            for(item in params) {
                when(CartEvent.fromName(item)) {
                    CartEvent.CartCountUpdateEvent -> {
                        eventListener?.onEvent(SokuhaiEvent.UpdateCartBadgeEvent)
                        // Returning after the first match means several cartCountUpdate entries in
                        // one call produce only one badge event.
                        return@launch
                    }
                    else -> Unit
                }
            }
        }
    }
}
