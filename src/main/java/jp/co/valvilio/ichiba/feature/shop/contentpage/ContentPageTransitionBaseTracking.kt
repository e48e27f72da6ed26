/*
 * A shared singleton that sets only aid 2 and the shop section on a tracking parameter builder,
 * leaving the event type, page and target fields to other trackers.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

object ContentPageTransitionBaseTracking : (TrackingParamBuilder) -> Unit {

    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            aid = 2
            section = "shop"
        }
    }
}
