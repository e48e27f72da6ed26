// Stand-in for the video SDK (not served): one event of the player, with its properties.
package com.brightcove.player.event

class Event(val type: String, val properties: MutableMap<String, Any> = HashMap()) {

    var isStopped = false
        private set

    var isPrevented = false
        private set

    /** Drops the player's own handling of this event. */
    fun preventDefault() {
        isPrevented = true
    }

    /** Later listeners of this event are not called. */
    fun stopPropagation() {
        isStopped = true
    }

    /** The property as an Int, -1 when it is absent. */
    fun getIntegerProperty(key: String): Int = (properties[key] as? Number)?.toInt() ?: -1

    companion object {
        const val VOLUME = "volume"
        const val PLAYHEAD_POSITION = "playheadPosition"
    }
}
