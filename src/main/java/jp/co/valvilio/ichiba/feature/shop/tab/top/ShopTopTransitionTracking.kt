/*
 * Marks a page view of the shop top reached through a LinkAction, taking the element tap name and
 * positions from its topTrackingBundle.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction.LinkAction
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import kotlin.collections.toIntArray

class ShopTopTransitionTracking(
    private val spec: LinkAction
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(param: TrackingParamBuilder) {
        // event start
        param.eventType = EventType.PageView

        // event common
        param.aid = 2

        // event spec
        param.page = "shoptop"
        param.targetElement = spec.topTrackingBundle.targetElement?.tapTracking
        // Unlike the element, which is set to null when absent, positions are only written when
        // present.
        spec.topTrackingBundle.targetPos?.let {
            param.targetPosition = it.toIntArray()
        }
        spec.topTrackingBundle.contentPos?.let {
            param.contentPosition = it.toInt()
        }
    }
}
