package unnamed

import com.valvilio.tech.mobile.analytics.c
import com.valvilio.tech.mobile.analytics.i.b_4

class EventAnalyticsImpl : EventAnalytics {

    override fun sendEvent(eventName: String, eventParams: Map<String, Any?>) {
        b_4.a(eventName, eventParams).track()
    }

    override fun fetchRpCookie(analytics: c?, listener: EventAnalytics.CookieCallback) {
        // Does nothing when analytics is null, so neither listener callback is ever called in that
        // case.
        analytics?.h(
            { cookie ->
                when (cookie) {
                    null -> {
                        listener.onFailure(Throwable("Rp Cookie could not be fetched"))
                    }
                    else -> {
                        PitariLogger.logDebug("Fetched Rp Cookie :", cookie.value)
                        listener.onSuccess(cookie.value)
                    }
                }
            },
            {
                // Only the cause is passed on, so onFailure may receive null here.
                listener.onFailure(it?.cause)
            }
        )
    }
}
