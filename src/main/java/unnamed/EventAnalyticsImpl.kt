/*
 * Forwards event logging to the analytics library's Event tracking, and adapts its cookie fetch to
 * the EventAnalytics.CookieCallback interface.
 */
package unnamed

import com.valvilio.tech.mobile.analytics.AnalyticsBase
import com.valvilio.tech.mobile.analytics.Event

class EventAnalyticsImpl : EventAnalytics {

    override fun logEvent(eventName: String, eventParams: Map<String, Any?>) {
        Event(eventName, eventParams).track()
    }

    /**
     * When analytics is null, nothing is fetched and the listener is never called.
     */
    override fun requestRpCookie(analytics: AnalyticsBase?, listener: EventAnalytics.CookieCallback) {
        analytics?.fetchCookies(
            { cookie ->
                when (cookie) {
                    // A success result that carries no cookie is reported to the listener as an
                    // error.
                    null -> {
                        listener.onError(Throwable("Rp Cookie could not be fetched"))
                    }
                    else -> {
                        PitariLogger.logDebug("Fetched Rp Cookie :", cookie.value)
                        listener.onCookie(cookie.value)
                    }
                }
            },
            {
                // Only the cause is passed on, so onError may receive null here.
                listener.onError(it?.cause)
            }
        )
    }
}
