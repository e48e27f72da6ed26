/*
 * Fills a tracking parameter builder for a page view after a widget transition, with aid 2, the
 * target element's open tracking value and the bundle's positions, then adds the bundle's
 * recommendation parameters.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import unnamed.WidgetTrackingBundle

class ContentPageTransitionTracking(private val bundle: WidgetTrackingBundle) :
    (TrackingParamBuilder) -> Unit {

    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.PageView
            aid = 2
            targetElement = bundle.targetElement?.openTracking
            // The positions are set only when present, while the target element above is assigned
            // even when it is null.
            bundle.targetPos?.toIntArray()?.let { this.targetPosition = it }
            bundle.contentPos?.let { this.contentPosition = it }
            customParameter(ContentPageRecommendationParams(bundle))
        }
    }
}
