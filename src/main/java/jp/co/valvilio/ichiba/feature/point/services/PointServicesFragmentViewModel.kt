/*
 * Builds and sends the two analytics events for the point services screen: a page view and a
 * click. Each method launches in viewModelScope, so a send still in flight is cancelled when the
 * view model is cleared. A page view also records this page as the shared latest referrer in
 * TrackingState.
 */
package jp.co.valvilio.ichiba.feature.point.services

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import kotlinx.coroutines.launch

class PointServicesFragmentViewModel(
    app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    internal val firstLaunch = AtomicBoolean(true)

    @VisibleForTesting
    fun createPageViewParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        referrer = "top:app_top"
        section = ""
        page = "pointbarcode_select"
    }

    @VisibleForTesting
    fun createClickParam(): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        targetElement = "rpayapp_extbrowser"
        url = "https://shortlink.example/hfyE7q"
    }

    /**
     * The referrer is written after the send call returns in the same coroutine, so an exception
     * from the send leaves TrackingState unchanged.
     */
    fun trackPageView() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(param = createPageViewParam())

            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                ssc = null,
                pgn = "pointbarcode_select"
            )
        }
    }

    /**
     * Unlike trackPageView, this sends the event without touching TrackingState.
     */
    fun trackClick() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(param = createClickParam())
        }
    }

    companion object
}
