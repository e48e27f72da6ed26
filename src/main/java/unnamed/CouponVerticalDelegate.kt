package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

/**
 * Binds the coupons available for the member's rank one under another (the horizontal list is
 * CouponListComponent). A click reports the coupon's 1-based position among the shown coupons.
 */
class CouponVerticalDelegate : BaseWidgetBinder<ItemCouponsBinding>() {

    private val adapter = CouponAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: ItemCouponsBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CouponVerticalDelegate.adapter
            addItemDecoration(ItemMarginDecorator(context, R.dimen.spacing_small, true))
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: ItemCouponsBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        if (data !is ContentPageViewWidget.CouponVertical) return
        val shown = data.coupons.filter { it.couponsItem.isCouponAvailableForRank(data.memberRank) }
        adapter.setItems(shown)
        adapter.itemClickListener = BaseAdapter.ItemClickListener<Coupon> { item ->
            val itemPos = shown.indexOf(item) + 1
            eventTriggerListener.onEvent(
                TrackingEvent.CouponsEvent(
                    coupons = data.coupons.map { it.couponsItem },
                    widgetTrackingBundle = WidgetTrackingBundle(
                        contentPos = position,
                        targetPos = listOf(itemPos),
                        layoutId = data.widgetTrackingBundle.layoutId,
                        order = data.widgetOrder
                    ),
                    clickTrackingBundle = WidgetClickTrackingBundle(
                        targetPos = listOf(itemPos),
                        shopId = data.widgetTrackingBundle.shopId,
                        shopUrl = data.widgetTrackingBundle.shopCode,
                        widgetOrder = data.widgetOrder,
                        layoutId = data.widgetTrackingBundle.layoutId,
                        revisionId = data.widgetTrackingBundle.revisionId,
                        contentPos = position,
                        targetElement = TrackingTargets.Coupon
                    )
                )
            )
        }
    }
}
