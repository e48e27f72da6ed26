/*
 * Fills a tracking parameter builder for a page view of the coupon page in the shop section, with
 * aid 2, the target and content positions passed to the constructor, and the shop code and shop id
 * from the view model's shop info.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.WidgetTracking.TrackingTargets

class ContentPagePageViewTracking(
    private val targetPositions: List<Int>?,
    private val position: Int?,
    private val viewModel: ContentPageFragmentViewModel
) : (TrackingParamBuilder) -> Unit {
    override fun invoke(trackingParam: TrackingParamBuilder) {
        trackingParam.apply {
            eventType = EventType.PageView
            aid = 2
            section = "shop"
            page = TrackingTargets.Coupon.pageViewTracking
            targetElement = TrackingTargets.Coupon.tapTracking
            // Unlike the other page-view trackers here, the positions are assigned directly, so
            // null inputs set the fields to null.
            targetPosition = targetPositions?.toIntArray()
            contentPosition = position

            // getShopInfoData() is called once for each key, and when it returns null, null is
            // passed to putIfExists.
            putIfExists("shopurl", viewModel.getShopInfoData()?.shopCode)
            putIfExists("shopid", viewModel.getShopInfoData()?.shopId)
        }
    }
}
