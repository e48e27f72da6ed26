package unnamed

/**
 * Listener that is notified on session events.
 */
interface SessionEventListener {
    /**
     * Notify on session event.
     */
    fun onSessionEvent(sessionEvent: SessionEvent)
}
