/*
 * Holds player settings: no looping, muted by default, and default seek and buffer configs.
 */
package unnamed

data class SimplePlayerConfig(
    val isLooPlay: Boolean = false,
    val isMuted: Boolean = true,
    val seekIncrementMs: SeekIncrementConfig = SeekIncrementConfig(),
    val bufferDurationMs: BufferDurationConfig = BufferDurationConfig()
)
