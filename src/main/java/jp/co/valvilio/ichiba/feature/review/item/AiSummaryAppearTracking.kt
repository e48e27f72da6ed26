/*
 * Fills a tracking builder with an appear event for the review AI summary on the review item page;
 * the ViewModel passes it to trackingParam.
 */
package jp.co.valvilio.ichiba.feature.review.item

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

internal object AiSummaryAppearTracking : (TrackingParamBuilder) -> Unit {
    override fun invoke(builder: TrackingParamBuilder) {
        builder.eventType = EventType.Appear
        builder.section = SECTION
        builder.page = PAGE
        builder.targetElement = "review_ai_summary.Appear"
    }

    /**
     * The section and page pair matches the one the ViewModel uses for its own review item events.
     */
    private const val SECTION = "review"
    private const val PAGE = "item"
}
