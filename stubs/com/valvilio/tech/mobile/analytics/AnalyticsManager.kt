// Stand-in for the older analytics SDK's entry point (the maker's own SDK, not served; its newer
// version is built under src/main/java/com/valvilio/tech/mobile/analytics). The legacy RAT module
// and trackers call the members below. Each call is handed on to the built
// analytics instance (AnalyticsBase), which AnalyticsInitProvider starts with the process.
package com.valvilio.tech.mobile.analytics

class AnalyticsManager private constructor() {

    /** Points the analytics trackers at another RAT endpoint. */
    fun setRatEndpoint(url: String) {
        AnalyticsBase.instance?.notifyUrlOpened(url)
    }

    /**
     * Fetches the RP cookie: the stored one, else the one the RAT endpoint sets. Without a started
     * analytics instance the error listener gets a [TrackerNotInitializedException].
     */
    fun fetchRpCookies(callback: RpCookieConsumer, fetchError: RpCookieErrorListener?) {
        val analytics = AnalyticsBase.instance
        if (analytics == null) {
            fetchError?.onFetchError(TrackerNotInitializedException("Analytics not initialized"))
            return
        }
        analytics.fetchCookies(
            { cookie -> callback.accept(cookie) },
            fetchError?.let { listener -> { cause: Exception -> listener.onFetchError(cause) } }
        )
    }

    companion object {
        private val instance = AnalyticsManager()

        /** The single manager. */
        @JvmStatic
        fun getInstance(): AnalyticsManager = instance
    }
}
