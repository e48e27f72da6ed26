/*
 * Exposes JavaScript interfaces on a WebView and forwards the events that pages log through them
 * to one callback. subscribe records names and addAllInterfaces registers them.
 * removeAllInterfaces unregisters them and clears the list, so subscribe must run before
 * addAllInterfaces and again after a removal.
 */
package jp.co.valvilio.ichiba.webview.main.helpers.jsintercept

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import jp.co.valvilio.ichiba.logger.Logger

/**
 * Utility for interacting with Javascript Interfaces
 */
class JSInterceptHelper(@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) val callback: JSInterceptCallback) {

    interface JSInterceptCallback {
        fun onEventReceived(event: JSEvent.Received)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val subscriptions = mutableListOf<JSEvent.Subscribed>()

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun addJavascriptInterface(webView: WebView, event: JSEvent.Subscribed) {
        // Each registration gets a new JSWebInterface that shares the callback, and page script
        // sees it under the subscription's name.
        webView.addJavascriptInterface(JSWebInterface(callback), event.name)
    }

    fun addAllInterfaces(webView: WebView) {
        subscriptions.forEach { addJavascriptInterface(webView, it) }
    }

    fun removeAllInterfaces(webView: WebView) {
        subscriptions.forEach { webView.removeJavascriptInterface(it.name) }
        subscriptions.clear()
    }

    /**
     * Subscribe to an event within a Javascript Interface
     */
    fun subscribe(event: JSEvent.Subscribed): JSInterceptHelper {
        // Subscribed entries are singleton objects, so a repeat is ignored; this is returned for
        // chaining either way.
        if (subscriptions.contains(event)) {
            return this
        }
        Logger.debug("Subscribing to ${event.name}")
        subscriptions.add(event)

        return this
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    class JSWebInterface(private val callback: JSInterceptCallback) {
        @JavascriptInterface
        fun logEvent(eventType: String?, jsonParams: String?) {
            val event = JSEvent.Subscribed.AnalyticsWebInterface.resolveType(eventType)

            // Unknown event names resolve to Type.None and are dropped without a callback.
            if (event !is JSEvent.Type.None) {
                Logger.debug("eventReceived  ${event.name}")
                // Null or malformed JSON yields a null model, which fromEvent turns into
                // Received.None.
                val model = runCatching { Gson().fromJson(jsonParams, event.modelClass) }.getOrNull()
                callback.onEventReceived(JSEvent.Received.fromEvent(event, model))
            }
        }
    }
}
