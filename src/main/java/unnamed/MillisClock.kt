package unnamed

/**
 * The clock that stamps when a session was last refreshed, in milliseconds.
 */
fun interface MillisClock {
    fun now(): Long
}
