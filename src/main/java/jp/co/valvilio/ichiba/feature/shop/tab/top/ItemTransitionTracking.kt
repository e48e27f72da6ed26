/*
 * Copies the element tap name, target positions and content position from a LinkAction's click
 * bundle into the builder for a transition.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction.LinkAction
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import kotlin.collections.toIntArray

class ItemTransitionTracking(
    private val spec: LinkAction
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(param: TrackingParamBuilder) {
        // A null click bundle sets all three fields to null.
        param.targetElement = spec.clickTrackingBundle?.targetElement?.tapTracking
        param.targetPosition = spec.clickTrackingBundle?.targetPos?.toIntArray()
        param.contentPosition = spec.clickTrackingBundle?.contentPos
    }
}
