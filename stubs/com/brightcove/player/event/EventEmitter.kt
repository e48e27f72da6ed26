// Stand-in for the video SDK (not served): the player's event bus. Listeners run in the order they
// were added; nothing is delivered before enable(). It keeps the context of its player, through which
// the catalog finds the video host's address.
package com.brightcove.player.event

import android.content.Context

class EventEmitter(internal val context: Context? = null) {

    private val listeners = LinkedHashMap<Int, Pair<String, EventListener>>()
    private var nextToken = 0
    private var enabled = false

    fun enable() {
        enabled = true
    }

    fun on(type: String, listener: EventListener): Int {
        val token = nextToken++
        listeners[token] = type to listener
        return token
    }

    fun emit(type: String) {
        emit(type, HashMap())
    }

    fun emit(type: String, properties: Map<String, Any>) {
        if (!enabled) return
        val event = Event(type, HashMap(properties))
        for ((eventType, listener) in listeners.values.toList()) {
            if (eventType != type) continue
            listener.processEvent(event)
            if (event.isStopped) break
        }
    }
}
