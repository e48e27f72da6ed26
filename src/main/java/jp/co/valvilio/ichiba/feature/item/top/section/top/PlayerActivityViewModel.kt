/*
 * Sends analytics events for the item video screen through TrackingRepository. trackVideo and
 * trackPlay each build a TrackingParam and pass it to sendTracking. sendTracking runs the request
 * on an IO coroutine in viewModelScope and, once that job ends, can record a referrer in the
 * shared TrackingState. Both events carry the item and shop ids as a two-element array.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.feature.item.top.section.top.movie.navigation.MovieNavigatorParam
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.launchOnIO
import jp.co.valvilio.lib.extensions.putIfExists
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class PlayerActivityViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Page-view event: the itemId field holds itemId then shopId in that order, and
     * contentPosition comes from the navigator's tracking metadata.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createPageViewParam(param: MovieNavigatorParam) = trackingParam {
        eventType = EventType.PageView
        acc = 101
        aid = 1
        page = "item_video"
        contentPosition = param.trackingMetaData.contentPosition
        putIfExists(
            "itemId", JsonArray().apply {
                add(param.trackingMetaData.itemId)
                add(param.trackingMetaData.shopId)
            }
        )
    }

    /**
     * Play event: unlike the page view it sets no eventType. It adds the section shop and a media
     * object that names the movie id with the event play.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createPlayParam(param: MovieNavigatorParam) = trackingParam {
        acc = 101
        aid = 1
        page = "item_video"
        section = "shop"
        putIfExists(
            "itemId", JsonArray().apply {
                add(param.trackingMetaData.itemId)
                add(param.trackingMetaData.shopId)
            }
        )

        putIfExists(
            "media", JsonObject().apply {
                addProperty("name", param.movieId)
                addProperty("event", "play")
            }
        )
    }

    fun trackVideo(param: MovieNavigatorParam) {
        // The page view passes an item_video referrer, so TrackingState is updated once this send
        // finishes.
        val eventReferrer = TrackingUtil.createReferrer(null, "item_video")
        sendTracking(createPageViewParam(param), eventReferrer)
    }

    /**
     * A null param returns without launching anything, so no referrer is recorded either. catch
     * prints and swallows flow errors, and collect with no action only drains the flow so the
     * request runs.
     */
    fun sendTracking(param: TrackingParam?, latestReferrer: String? = null) {
        param ?: return
        viewModelScope.launchOnIO {
            trackingRepository.sendTracking(param)
                .catch { it.printStackTrace() }
                .collect()
        }.invokeOnCompletion {
            // Completion runs after success, a swallowed failure or cancellation alike, so the
            // referrer is stored even when the send failed.
            latestReferrer?.let { TrackingState.latestReferrer = it }
        }
    }

    fun trackPlay(param: MovieNavigatorParam) {
        // No referrer is passed, so a play event leaves TrackingState.latestReferrer unchanged.
        sendTracking(createPlayParam(param))
    }

    companion object
}
