/*
 * Copies the target element's tap tracking, the target position and the content position from a
 * link click event's click bundle into a tracking parameter builder.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import unnamed.TrackingEvent

class ContentPageTransitionPositionTracking(private val event: TrackingEvent.LinkClickEvent) :
    (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            // With no click bundle, all three fields are set to null and overwrite any earlier
            // values.
            targetElement = event.clickTrackingBundle?.targetElement?.tapTracking
            targetPosition = event.clickTrackingBundle?.targetPos?.toIntArray()
            contentPosition = event.clickTrackingBundle?.contentPos
        }
    }
}
