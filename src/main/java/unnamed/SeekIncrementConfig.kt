package unnamed

import androidx.media3.common.C

/**
 * Seek steps of the simple player, in milliseconds; the defaults are media3's.
 */
data class SeekIncrementConfig(
    val seekBackMs: Long = C.DEFAULT_SEEK_BACK_INCREMENT_MS,
    val seekForwardMs: Long = C.DEFAULT_SEEK_FORWARD_INCREMENT_MS
)
