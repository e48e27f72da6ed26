/*
 * Holds the topics dialog's navigator param and sends its page view tracking. The param is
 * replaced only when the extras hold a parcelable under "EXTRA_PARAM", and otherwise the default
 * instance stays. Each tracking send runs in viewModelScope. Once the send call returns, the
 * global TrackingState.latestReferrer is set to the review/topic_summary referrer for later
 * events.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.AISummaryTopicsNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import kotlinx.coroutines.launch

class AISummaryTopicsFragmentViewModel(
    private val app: Application,
    val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    var navigatorParam: AISummaryTopicsNavigatorParam = AISummaryTopicsNavigatorParam()
        private set

    /**
     * Stays false until the first onScreenResumed, which only flips it and sends nothing.
     */
    private var hasResumed = false

    fun createPageViewTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = "review"
        page = "topic_summary"
    }

    /**
     * Null extras or an absent key leave the current value. A later valid call overwrites an
     * earlier one.
     */
    fun loadNavigatorParam(extras: Bundle?) {
        extras
            ?.getParcelableCompat("EXTRA_PARAM", AISummaryTopicsNavigatorParam::class.java)
            ?.let { navigatorParam = it }
    }

    /** The first resume is skipped; later resumes resend the page view tracking. */
    fun onScreenResumed() {
        if (hasResumed) {
            sendPageViewTracking()
        } else {
            hasResumed = true
        }
    }

    fun sendPageViewTracking() {
        // Each call launches its own coroutine, so quick page changes can queue several page view
        // sends.
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createPageViewTrackingParam())

            // Update the referrer after sending the page view tracking
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                "review",
                "topic_summary"
            )
        }
    }

    companion object
}
