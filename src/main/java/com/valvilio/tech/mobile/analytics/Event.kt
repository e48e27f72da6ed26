package com.valvilio.tech.mobile.analytics

/**
 * An analytics event: its name (event type) and parameters. [track] hands it to the analytics
 * instance, which passes it to each of its trackers.
 */
open class Event(val name: String, parameters: Map<String, Any?>?) {

    val parameters: Map<String, Any?> = parameters ?: emptyMap()

    /** When the event was created, in milliseconds. */
    val timestamp: Long = System.currentTimeMillis()

    /** Sends this event through the analytics instance; without one it goes nowhere. */
    fun track() {
        AnalyticsBase.instance?.trackEvent(this)
    }

    companion object
}
