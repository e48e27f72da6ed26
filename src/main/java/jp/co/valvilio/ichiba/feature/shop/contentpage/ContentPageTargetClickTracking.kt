/*
 * Fills a tracking parameter builder for a click on a contents-page widget in the shop section;
 * the element and URL come from the constructor, and the positions, shop code, shop id and segment
 * fields come from the click bundle.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.WidgetClickTrackingBundle

class ContentPageTargetClickTracking(
    private val targetElement: String?,
    private val clickBundle: WidgetClickTrackingBundle,
    private val url: String?
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.Click
            // The qualified this is needed because the class field and the builder property share
            // the name targetElement.
            this.targetElement = this@ContentPageTargetClickTracking.targetElement
            // A null target position leaves the builder's earlier value in place.
            clickBundle.targetPos?.toIntArray()?.let { this.targetPosition = it }
            aid = 2

            // The bundle may ask for the referrer parameter to be dropped
            if (clickBundle.isRemoveRef) remove("ref")
            contentPosition = clickBundle.contentPos
            putIfExists("shopurl", clickBundle.shopUrl)
            putIfExists("shopid", clickBundle.shopId)
            putIfExists("url", this@ContentPageTargetClickTracking.url)
            page = "contents"
            section = "shop"

            // The segment parameters are added after all the builder fields by passing
            // ContentPageSegmentParams to customParameter.
            customParameter(ContentPageSegmentParams(clickBundle))
        }
    }

}
