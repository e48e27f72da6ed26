package unnamed

/**
 * A playable video of a feed entry: its movie id, playback URL, still and thumbnail images and
 * its frame size.
 */
data class VideoModel(
    val id: String,
    val playbackUrl: String,
    val stillUrl: String,
    val thumbUrl: String,
    val width: Int,
    val height: Int
)
