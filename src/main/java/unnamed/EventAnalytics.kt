package unnamed

import com.valvilio.tech.mobile.analytics.AnalyticsBase

/**
 * The analytics SDK as the Pitari SDK uses it: events and the Rp cookie.
 */
interface EventAnalytics {
    fun logEvent(eventName: String, eventParams: Map<String, Any?>)

    fun requestRpCookie(analytics: AnalyticsBase?, callback: CookieCallback)

    interface CookieCallback {
        fun onCookie(rpCookie: String)

        fun onError(e: Throwable?)
    }
}
