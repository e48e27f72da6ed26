/*
 * Receives analytics events from web pages through the JavaScript bridge method logEvent and
 * handles each one in a coroutine on the main dispatcher. The event name is mapped to a
 * TrackingEvent. Purchase events are also sent to Braze together with the current login state, and
 * any event that yields a Firebase parameter is tracked in Firebase.
 */
package jp.co.valvilio.ichiba.feature.webview.javascript.interceptor.analytics

import android.webkit.JavascriptInterface
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.firebase.analytics.FirebaseTracker
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.NamedInterface

/**
 * Interceptor for analytics events sent through the JavaScript bridge.
 *
 * Events are tracked in Firebase; purchase events are also logged to Braze.
 */
class AnalyticsWebInterfaceInterceptor(
    private val firebaseTracker: FirebaseTracker,
    private val brazeManager: BrazeManager,
    private val sessionManager: SessionManager
) : NamedInterface {

    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override val interfaceName: String
        get() = "AnalyticsWebInterface"

    @JavascriptInterface
    fun logEvent(name: String?, jsonParams: String?) {
        // JavascriptInterface methods are called on a WebView background thread, so this hands the
        // work over to the main dispatcher.
        scope.launch {
            val event = TrackingEvent.fromName(name)
            if (event == TrackingEvent.PurchaseEvent) {
                brazeManager.logCustomEvent(
                    BrazeTracking.CustomEvent.Purchase(jsonParams, sessionManager.isLoggedIn())
                )
            }
            // When no Firebase parameter is created for the event, Firebase tracking is skipped.
            event.createFirebaseTrackingParam(jsonParams)?.let {
                firebaseTracker.track(it)
            }
        }
    }
}
