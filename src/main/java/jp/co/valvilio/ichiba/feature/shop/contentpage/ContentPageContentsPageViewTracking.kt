/*
 * Fills a tracking parameter builder for a page view of the contents page, taking the target
 * element, target position and content position from the clicked link's widget tracking bundle,
 * with a referrer built from shop and contents.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import unnamed.TrackingEvent

class ContentPageContentsPageViewTracking(
    private val event: TrackingEvent.LinkClickEvent
) : (TrackingParamBuilder) -> Unit {

    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.PageView
            aid = 2
            page = "contents"
            // The tap tracking value is assigned even when null, so a bundle without a target
            // element clears the field.
            targetElement = event.widgetTrackingBundle.targetElement?.tapTracking
            // The positions are set only when the bundle has them, so a missing value leaves
            // whatever the builder already held.
            event.widgetTrackingBundle.targetPos?.toIntArray()?.let { this.targetPosition = it }
            event.widgetTrackingBundle.contentPos?.let { this.contentPosition = it }
            referrer =
                TrackingUtil.createReferrer(
                    "shop",
                    "contents"
                )
        }
    }
}
