/*
 * Fills a tracking builder with a tap event for the contact-shop element on the review item page.
 */
package jp.co.valvilio.ichiba.feature.review.item

import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

internal object ContactShopTapTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        builder.eventType = EventType.Click
        // Unlike the appear trackers, this sets an action type and a referrer, both derived from
        // the same review and item pair.
        builder.actionType = ActionType.Click
        builder.section = SECTION
        builder.page = PAGE
        builder.targetElement = "contact_shop.Tap"
        builder.referrer = TrackingUtil.createReferrer(SECTION, PAGE)
    }

    /**
     * Shared by the section and page fields and by createReferrer, so the referrer always names
     * this same screen.
     */
    private const val SECTION = "review"
    private const val PAGE = "item"
}
