// Stand-in for the video SDK (not served): the player activity's event log switch.
package com.brightcove.player.event

class EventLogger {
    var isVerbose = false
        private set

    fun setVerbose(verbose: Boolean) {
        isVerbose = verbose
    }
}
