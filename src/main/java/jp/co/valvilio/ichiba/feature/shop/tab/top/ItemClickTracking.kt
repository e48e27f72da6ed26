/*
 * Fills a tracking builder for a click on a shop-top item, using the given element and url plus
 * positions, shop identifiers and flags from a ClickTrackingBundle; the same bundle then feeds
 * ItemCustomParameters.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists
import kotlin.collections.toIntArray
import unnamed.ClickTrackingBundle

class ItemClickTracking(
    private val targetElement: String?,
    private val bundle: ClickTrackingBundle,
    private val url: String?
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(param: TrackingParamBuilder) {
        // event start
        param.eventType = EventType.Click
        param.targetElement = targetElement
        // The builder's target position is left untouched when the bundle has no positions.
        bundle.targetPos?.let {
            param.targetPosition = it.toIntArray()
        }
        param.aid = 2
        // Drops the "ref" entry only when the bundle asks for it.
        if (bundle.isRemoveRef) param.remove("ref")

        // event common
        param.contentPosition = bundle.contentPos
        param.putIfExists("shopurl", bundle.shopUrl)
        param.putIfExists("shopid", bundle.shopId)
        param.putIfExists("url", url)
        param.page = "shoptop"
        param.section = "shop"
        param.customParameter(ItemCustomParameters(bundle))
    }
}
