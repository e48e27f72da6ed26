/*
 * Represents one media entry as either an image with a single URL or a video with its playback,
 * still and thumbnail URLs and its aspect ratio.
 */
package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

sealed interface MediaItem : Indexable {
    data class Image(val url: String) : MediaItem

    data class Video(
        val movieId: String,
        val playbackUrl: String,
        val stillUrl: String,
        val thumbnailUrl: String,
        val videoRatioWidth: Int,
        val videoRatioHeight: Int
    ) : MediaItem
}
