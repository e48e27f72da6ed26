/*
 * Builds video player navigation parameters from the first movie of a video section, choosing the
 * account credentials by that movie's vendor id.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.metadata

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionVideo
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator

fun SectionVideo.generateVideoMetaData(
    lastPlayedTime: Int,
    isAutoPlay: Boolean
): VideoPlayerNavigator.MovieNavigatorParam? {
    val movieInfo = this.movies?.getOrNull(0)
    // A missing movie list, an empty list or a missing vendor id leaves this null, and the account
    // lookup then fails.
    val vendorId = movieInfo?.vendorId?.toInt()
    val account = Account.findAccount(vendorId)
    // The stored duration is divided by 60; for example, 120 becomes 2.
    val duration = movieInfo?.duration?.div(60)

    // Without a matching account the result is null, even when the movie data is present.
    return if (account != null) {
        VideoPlayerNavigator.MovieNavigatorParam(
            VideoPlayerNavigator.EntryPoint.VideoViewEntry,
            account.accountId,
            account.policyId,
            duration,
            lastPlayedTime,
            movieInfo?.vendorMovieId ?: "",
            movieInfo?.movieId,
            isAutoPlay,
            VideoPlayerNavigator.VideoIdType.MovieId,
            "item_video",
            null,
            null,
            null
        )
    } else null
}
