package unnamed

/**
 * The clock that stamps when a session was last refreshed, in milliseconds.
 */
fun interface Clock2 {
    fun now(): Long
}
