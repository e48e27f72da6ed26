package unnamed

/**
 * Holds the playback state of a video.
 */
data class VideoStateHolder(
    val movieId: String?,
    val elapsedTime: Int,
    val isAutoPlay: Boolean,
    val isMuted: Boolean,
    val orderId: Int? = null,
)
