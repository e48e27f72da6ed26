// Stand-in for the video SDK (not served): the player's analytics client, one per process, that
// hands each analytics event to the handlers added to it.
package com.brightcove.player.analytics

import android.content.Context

class AnalyticsClient private constructor() {

    private val handlers = mutableListOf<AnalyticsHandler>()

    fun addHandler(handler: AnalyticsHandler) {
        handlers.add(handler)
    }

    fun removeAllHandlers() {
        handlers.clear()
    }

    fun dispatch(type: String, properties: Map<String, Any>) {
        handlers.toList().forEach { it.onAnalyticsEvent(type, properties) }
    }

    companion object {
        private val instance = AnalyticsClient()

        @JvmStatic
        fun getInstance(context: Context): AnalyticsClient = instance
    }
}
