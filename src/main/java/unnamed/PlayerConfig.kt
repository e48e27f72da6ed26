/*
 * Holds immutable player settings with defaults: buffer durations, a repeat mode and an audio
 * flag.
 */
package unnamed

data class PlayerConfig(
    val minBufferMs: Int = 3_000,
    val maxBufferMs: Int = 5_000,
    val bufferForPlaybackMs: Int = 250,
    val bufferForPlaybackAfterRebufferMs: Int = 3_000,
    val repeatMode: Int = 1,
    val disableAudio: Boolean = true,
)
