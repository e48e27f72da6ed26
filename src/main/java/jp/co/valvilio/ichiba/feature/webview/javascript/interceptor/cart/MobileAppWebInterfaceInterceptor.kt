/*
 * Receives page updates from JavaScript under the name MobileAppWebInterface and passes each cart
 * action to the injected CartEventHandler. onPageUpdated returns at once and parses the payload on
 * a background coroutine. Each element of the JSON array has its "action" mapped to a CartEvent.
 * The handler may return an executor, which is then run. The first exception from parsing or
 * execution ends the loop and is reported to Crashlytics along with the raw payload.
 */
package jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.cart

import android.webkit.JavascriptInterface
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import unnamed.CartEventHandler
import unnamed.NamedInterface

class MobileAppWebInterfaceInterceptor(val mobileAppEventHandlerFactory: CartEventHandler):
    NamedInterface {

    /**
     * The scope has its own Job and the Default dispatcher, so parsing and handler work run off
     * the JavaScript bridge thread.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    override val interfaceName: String = "MobileAppWebInterface"

    @VisibleForTesting
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    fun logError(jsonParams: String?, e: java.lang.Exception) {
        Crashlytics.apply {
            setCustomKey("raw data", jsonParams)
            recordException(e)
        }
    }

    @JavascriptInterface
    fun onPageUpdated(jsonParams: String?) {
        scope.launch {
            try {
                val jsonArray = JSONArray(jsonParams)
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val event = CartEvent.fromName(jsonObject.optString("action"))
                    val cartEventExecutor = mobileAppEventHandlerFactory.handleCartEvent(event)
                    // A null executor means the handler has nothing to run for that event.
                    cartEventExecutor?.execute()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logError(jsonParams, e)
            }
        }
    }
}
