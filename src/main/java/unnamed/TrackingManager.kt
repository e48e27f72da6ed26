package unnamed

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam

/**
 * Sends the instalment payment info screen's tracking through the app's tracking repository: its
 * page view, and the taps on the about-instalments link and on the promotion or campaign banners.
 * The page is the one that the item screen's "installment_payment_info.Tap" opens.
 */
class TrackingManager(private val trackingRepository: TrackingRepository) {

    suspend fun send(event: UiEvent) {
        trackingRepository.sendTrackingCatching(createTrackingParam(event))
    }

    fun createTrackingParam(event: UiEvent): TrackingParam = when (event) {
        UiEvent.PageView -> trackingParam {
            eventType = EventType.PageView
            referrer = TrackingState.latestReferrer
            page = PAGE_NAME
        }
        UiEvent.AboutDetailUrlClick -> clickParam("about_detail_url")
        UiEvent.PromotionBannerClick -> clickParam("promotion_banner")
    }

    private fun clickParam(target: String): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        targetElement = TrackingUtil.createTargetElement(PAGE_NAME, "$target.Tap")
    }

    companion object {
        const val PAGE_NAME = "installment_payment_info"
    }
}
