/*
 * Sends tracking events for the video player through the injected TrackingRepository, each in its
 * own viewModelScope coroutine. Both public entry points take their tracking parameters from a
 * MovieNavigatorParam and pass them to one private sender.
 */
package jp.co.valvilio.ichiba.feature.video.player

import android.app.Application
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoPlayerActivityViewModel @Inject constructor(
    app: Application,
    val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Does nothing when trackingParam is null. Otherwise the shared TrackingState referrer is
     * written only after sendTrackingCatching returns inside the coroutine, and only when a
     * referrer was passed.
     */
    private fun sendTracking(trackingParam: TrackingParam?, latestReferrer: String? = null) {
        trackingParam?.let {
            viewModelScope.launch {
                trackingRepository.sendTrackingCatching(it)
                latestReferrer?.let { TrackingState.latestReferrer = it }
            }
        }
    }

    fun trackPageAppear(params: VideoPlayerNavigator.MovieNavigatorParam) {
        params.pageAppearTrackingParam?.let {
            sendTracking(it, TrackingUtil.createReferrer(null, params.pageName))
        }
    }

    fun trackVideoPlay(params: VideoPlayerNavigator.MovieNavigatorParam) {
        sendTracking(params.videoPlayTrackingParam)
    }
}
