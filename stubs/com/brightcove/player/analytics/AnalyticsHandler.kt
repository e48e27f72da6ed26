// Stand-in for the video SDK (not served): a receiver of the player's analytics events.
package com.brightcove.player.analytics

fun interface AnalyticsHandler {
    fun onAnalyticsEvent(type: String, properties: Map<String, Any>)
}
