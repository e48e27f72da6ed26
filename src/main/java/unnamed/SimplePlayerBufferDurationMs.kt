/*
 * Player buffer thresholds in milliseconds, defaulting to 5, 10, 2 and 3 seconds.
 */
package unnamed

data class SimplePlayerBufferDurationMs(
    val minBufferDurationMs: Int = 5000,
    val maxBufferDurationMs: Int = 10000,
    val bufferForPlaybackMs: Int = 2000,
    val bufferForPlaybackAfterRebufferMs: Int = 3000
)
