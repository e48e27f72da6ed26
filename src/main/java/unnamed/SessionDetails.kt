/*
 * Immutable value holding a session's ID, first session ID, index and start timestamp.
 */
package unnamed

internal data class SessionDetails(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val sessionStartTimestampUs: Long
)
