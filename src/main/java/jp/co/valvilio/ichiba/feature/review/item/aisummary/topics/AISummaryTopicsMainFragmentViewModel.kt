/*
 * Holds the topics screen's navigator param and sends its page-view tracking. The fragment passes
 * the activity intent extras to restoreFromBundle and then reads the topics list and selected
 * position from the restored param. Until a param is restored, both come from a
 * default-constructed one. sendPageViewTracking posts the review/topic_summary page view and then
 * records the same section and page as the latest referrer.
 */
package jp.co.valvilio.ichiba.feature.review.item.aisummary.topics

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.valvilio.ichiba.framework.api.bff.review.Topics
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

@HiltViewModel
class AISummaryTopicsMainFragmentViewModel @Inject constructor(
    private val app: Application,
    private val navigatorFactory: NavigatorFactory,
    private val trackingRepository: TrackingRepository
) : CoreViewModel(app) {

    /**
     * Replaced only when the extras hold a param under EXTRA_PARAM; otherwise the defaults decide
     * what the getters return.
     */
    private var navigatorParam = AISummaryTopicsNavigatorParam()

    fun getTrackingParam(): TrackingParam = trackingParam {
        eventType = EventType.PageView
        section = "review"
        page = "topic_summary"
    }

    fun getNavigatorFactory() = navigatorFactory

    fun getSelectedPosition(): Int? = navigatorParam.selectedPosition

    fun getTopicsList(): List<Topics>? = navigatorParam.topicsList

    fun restoreFromBundle(bundle: Bundle?) {
        bundle?.run {
            // A missing key leaves the current param in place, so a later call with empty extras
            // keeps the earlier data.
            getParcelableCompat(EXTRA_PARAM, AISummaryTopicsNavigatorParam::class.java)?.run { navigatorParam = this }
        }
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(getTrackingParam())
            // Set only after the send call returns, inside the same coroutine.
            TrackingState.latestReferrer = (
                TrackingUtil.createReferrer(
                    "review",
                    "topic_summary"
                )
            )
        }
    }

    companion object {
        private const val EXTRA_PARAM = "EXTRA_PARAM"
    }
}
