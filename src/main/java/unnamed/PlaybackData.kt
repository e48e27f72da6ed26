/*
 * Serializable playback response holding media URLs and the video's width and height ratio;
 * mediaServer is serialized but private.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("jp.co.valvilio.rvideoplatform.api.response.PlaybackData")
data class PlaybackData(
    val playbackUrl: String,
    val stillUrl: String,
    val thumbnailUrl: String,
    private val mediaServer: String,
    val videoRatioWidth: Int,
    val videoRatioHeight: Int
)
