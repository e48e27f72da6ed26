/*
 * Builds a page-view event for a recommendation transition from a TopTrackingBundle: element open
 * name, positions and content position, then recommendation custom parameters via
 * RecommendCustomParameters.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import kotlin.collections.toIntArray
import unnamed.TopTrackingBundle

class RecommendTransitionTracking(
private val bundle: TopTrackingBundle
) : (TrackingParamBuilder) -> Unit {
override fun invoke(param: TrackingParamBuilder) {
    // event start
    param.eventType = EventType.PageView

    // event common
    param.aid = 2
    param.targetElement = bundle.targetElement?.openTracking
    // Positions and content position are written only when the bundle has them.
    bundle.targetPos?.let {
        param.targetPosition = it.toIntArray()
    }
    bundle.contentPos?.let {
        param.contentPosition= it.toInt()
    }
    param.customParameter(RecommendCustomParameters(bundle))
}
}
