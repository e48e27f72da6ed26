package com.valvilio.tech.mobile.analytics

import java.net.HttpCookie

/**
 * The analytics SDK's entry point as the app and the events see it. The instance created last
 * receives the events that [Event.track] sends.
 */
abstract class AnalyticsBase {

    init {
        @Suppress("LeakingThis")
        instance = this
    }

    /** The SDK name that event ids and the user agent carry. */
    abstract val sdkName: String

    abstract fun createEventId(): String

    abstract fun logout()

    abstract fun login(identifier: String)

    abstract fun regenerateSessionId()

    abstract fun notifyUrlOpened(url: String)

    abstract fun setLocationTracking(trackLastKnownLocation: Boolean)

    abstract fun setWebTracking(trackWeb: Boolean)

    abstract fun clearCookies()

    abstract fun setEnabled(enabled: Boolean)

    abstract fun fetchCookies(callback: (HttpCookie?) -> Unit, fetchError: ((Exception) -> Unit)?)

    abstract fun setRatCookiesGlobal(shouldSetRatCookiesGlobally: Boolean)

    abstract fun trackEvent(event: Event)

    companion object {
        @Volatile
        internal var instance: AnalyticsBase? = null

        /** The app's handler of SDK failures. */
        internal var errorHandler: ((Exception) -> Unit)? = null

        @JvmStatic
        fun getErrorHandler(): ((Exception) -> Unit)? = errorHandler
    }
}
