/*
 * Fills a tracking builder with an appear event for the review read-more element on the review
 * item page.
 */
package jp.co.valvilio.ichiba.feature.review.item

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

internal object ReadMoreAppearTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        builder.eventType = EventType.Appear
        builder.section = SECTION
        builder.page = PAGE
        builder.targetElement = "review_readmore.Appear"
    }

    /**
     * The same section and page pair as the other review item trackers, so these events group with
     * them.
     */
    private const val SECTION = "review"
    private const val PAGE = "item"
}
