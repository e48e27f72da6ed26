/*
 * Marks a tracking parameter builder as a tap on the concierge icon, with a fixed referrer and
 * target.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil

object ConciergeIconTracking : (TrackingParamBuilder) -> Unit {
    /**
     * Changes the passed builder in place and returns nothing.
     */
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.Click
        trackingParam.targetElement = TrackingUtil.createTargetElement(
            referrer = "universal_concierge_icon",
            target = "Tap"
        )
    }

}
