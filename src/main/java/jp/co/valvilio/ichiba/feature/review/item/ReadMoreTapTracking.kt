/*
 * Fills a tracking builder with a tap event for the review read-more element on the review item
 * page.
 */
package jp.co.valvilio.ichiba.feature.review.item

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

internal object ReadMoreTapTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        // A click event is sent, but unlike the contact-shop tap, no action type or referrer is
        // set.
        builder.eventType = EventType.Click
        builder.section = SECTION
        builder.page = PAGE
        builder.targetElement = "review_readmore.Tap"
    }

    private const val SECTION = "review"
    private const val PAGE = "item"
}
