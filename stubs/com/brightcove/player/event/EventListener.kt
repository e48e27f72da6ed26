// Stand-in for the video SDK (not served): a listener registered on an EventEmitter.
package com.brightcove.player.event

fun interface EventListener {
    fun processEvent(event: Event)
}
