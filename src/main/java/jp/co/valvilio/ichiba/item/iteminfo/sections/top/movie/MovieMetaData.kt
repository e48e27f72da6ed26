package jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The item movie that PlayerActivity plays: the video host's account, policy and movie id, the
 * movie's length in minutes, where playback stopped and whether it starts on its own, and what
 * the player's tracking reports.
 */
@Parcelize
data class MovieMetaData(
    val accountId: String,
    val policyId: String,
    val movieId: String,
    val totalTime: Float?,
    var lastPlayedTime: Int,
    var isAutoPlay: Boolean,
    val trackingMetaData: TrackingMetaData
) : Parcelable {

    /**
     * The item and position the page view and play events carry.
     */
    @Parcelize
    data class TrackingMetaData(
        val contentsPos: Int?,
        val shopId: Long?,
        val itemId: Long?,
        val name: String?
    ) : Parcelable
}
