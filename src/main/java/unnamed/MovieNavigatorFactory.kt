package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.movie.MovieInfo
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.metadata.Account
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * The item gallery's movie: the player's param for the item's MovieInfo (the shop pages build theirs
 * in SectionVideo.toMovieNavigatorParam). launchFrom is the tap's contents position (100: a movie
 * tile, 200: the play button), sent with the player's page view.
 */
object MovieNavigatorFactory {

    private const val PAGE_NAME = "item_video"

    /**
     * Null when no video account matches the movie's vendor id.
     */
    fun createMovieNavigatorParam(
        movieInfo: MovieInfo,
        lastPlayedTime: Int,
        launchFrom: Int,
        state: ItemState,
        isAutoPlay: Boolean
    ): VideoPlayerNavigator.MovieNavigatorParam? {
        val account = Account.findAccount(movieInfo.vendorId) ?: return null
        val itemIds = JsonArray().apply {
            add(state.itemResponse.itemId)
            add(state.shop.shopId)
        }
        return VideoPlayerNavigator.MovieNavigatorParam(
            VideoPlayerNavigator.EntryPoint.VideoViewEntry,
            account.accountId,
            account.policyId,
            movieInfo.duration?.div(60),
            lastPlayedTime,
            movieInfo.vendorMovieId.orEmpty(),
            movieInfo.movieId?.toString(),
            isAutoPlay,
            VideoPlayerNavigator.VideoIdType.MovieId,
            PAGE_NAME,
            null,
            trackingParam {
                eventType = EventType.PageView
                acc = 101
                aid = 1
                page = PAGE_NAME
                contentPosition = launchFrom
                putIfExists("itemId", itemIds)
            },
            trackingParam {
                acc = 101
                aid = 1
                page = PAGE_NAME
                section = "shop"
                putIfExists("itemId", itemIds)
                putIfExists("media", JsonObject().apply {
                    addProperty("name", movieInfo.movieId?.toString())
                    addProperty("event", "play")
                })
            }
        )
    }
}
