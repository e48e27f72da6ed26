/*
 * Builds video player navigation parameters from the first movie of a section. It returns null
 * when no account matches that movie's vendor id, including when there is no movie.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.metadata.Account
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.SectionVideo
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator

fun SectionVideo.toMovieNavigatorParam(lastPlayedTime: Int, isAutoPlay: Boolean): VideoPlayerNavigator.MovieNavigatorParam? {
    val targetMovie = this.movies?.getOrNull(0)
    val videoAccountInfo = Account.findAccount(targetMovie?.vendorId?.toInt())
    // Divided by 60, and stays null when there is no movie or no duration.
    val duration = targetMovie?.duration?.div(60)
    videoAccountInfo?.let {
        return VideoPlayerNavigator.MovieNavigatorParam(
            VideoPlayerNavigator.EntryPoint.VideoViewEntry,
            videoAccountInfo.accountId,
            videoAccountInfo.policyId,
            duration,
            lastPlayedTime,
            targetMovie?.vendorMovieId.orEmpty(),
            targetMovie?.movieId,
            isAutoPlay,
            VideoPlayerNavigator.VideoIdType.MovieId,
            "item_video",
            null,
            null,
            null
        )
    }
    return null
}
