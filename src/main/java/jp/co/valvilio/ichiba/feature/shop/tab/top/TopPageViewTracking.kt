/*
 * Builds a shop-section page-view event whose page and element come from the coupon spec, with
 * caller-given target and content positions and the view model's shop code and id.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists
import kotlin.collections.toIntArray
import unnamed.ShopTopTracking

class TopPageViewTracking(
    private val targetPositions: List<Int>?,
    private val contentPosition: Int?,
    private val model: TopFragmentViewModel
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(param: TrackingParamBuilder) {
        // event start
        param.eventType = EventType.PageView

        // event common
        param.aid = 2
        param.section = "shop"

        // event spec
        ShopTopTracking.TrackingSpec.CouponSpec.apply {
            param.page = pageViewTracking
            // Uses tapTracking directly, where ShopClickTracking builds its element by appending
            // ".Tap" to the page-view name.
            param.targetElement = tapTracking
        }
        // A null list or position sets the field to null.
        param.targetPosition = targetPositions?.toIntArray()
        param.contentPosition = contentPosition
        model.shopCode.let { shopUrl ->
            param.putIfExists("shopurl", shopUrl)
        }
        model.shopId.let { shopId ->
            param.putIfExists("shopid", shopId)
        }
    }
}
