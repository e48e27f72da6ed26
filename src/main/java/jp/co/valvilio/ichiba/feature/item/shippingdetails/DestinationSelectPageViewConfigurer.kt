/*
 * Sets a tracking parameter builder up as a page-view event for the "item_destinationselect" page,
 * with section set.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

/**
 * A stateless singleton, so one instance serves every place that takes a builder configuration
 * function.
 */
internal object DestinationSelectPageViewConfigurer : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.eventType = EventType.PageView
        trackingParam.section = ""
        trackingParam.page = "item_destinationselect"
    }
}
