/*
 * Shows a widget's coupons in a horizontal list, keeping only the coupons available for the
 * member's rank, and reports taps as coupon tracking events. bindEventTriggers sets up the
 * RecyclerView once with the component's own adapter. bindData then filters the coupons, fills
 * that adapter and installs a click listener built from the same filtered list. On a tap the
 * listener turns the coupon into its 1-based position and sends a CouponsEvent with the widget's
 * tracking data and this component's position.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter.ContentPageEventListener
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

class CouponListComponent : BaseWidgetBinder<ItemCouponsBinding>() {

    val adapter = CouponAdapter()

    @VisibleForTesting
    fun filterAvailableCoupons(coupons: List<Coupon>, memberRank: MemberRank): List<Coupon> {
        val availableCoupons: MutableList<Coupon> = arrayListOf()
        for (coupon in coupons) {
            if (coupon.couponsItem.isCouponAvailableForRank(memberRank)) {
                availableCoupons.add(coupon)
            }
        }
        return availableCoupons
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: ItemCouponsBinding,
        eventTriggerListener: ContentPageEventListener
    ) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // The qualified this is needed because inside run a bare adapter names the
            // RecyclerView's own property.
            adapter = this@CouponListComponent.adapter

            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    R.dimen.spacing_xlarge,
                    R.dimen.spacing_xlarge,
                    R.dimen.spacing_small
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: ItemCouponsBinding,
        eventTriggerListener: ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        // Null or any other widget type returns early, so the adapter keeps whatever items it
        // showed before.
        if (data !is ContentPageViewWidget.CouponHorizontal) {
            return
        }
        val filteredCoupon = filterAvailableCoupons(data.coupons, data.memberRank)

        adapter.setItems(filteredCoupon)
        // The listener gets the filtered list, so positions it computes match what the adapter
        // displays.
        adapter.itemClickListener =
            CouponClickListener(filteredCoupon, eventTriggerListener, data, this)
    }

    class CouponClickListener(
        private val list: List<Coupon>,
        private val eventTriggerListener: ContentPageEventListener,
        private val data: ContentPageViewWidget,
        private val component: CouponListComponent
    ) : BaseAdapter.ItemClickListener<Coupon> {
        override fun onItemClick(item: Coupon) {
            // Counts from 1. For example, the third shown coupon gives 3, and a coupon not in the
            // list gives 0.
            val itemPos = list.indexOf(item) + 1
            // Safe only because bindData builds this listener just for CouponHorizontal data.
            val data = (data as ContentPageViewWidget.CouponHorizontal)
            // Maps the widget's full coupon list, including coupons that were filtered out, while
            // the position comes from the shown list.
            val couponItems = data.coupons.map { it.couponsItem }
            // component.position is read at click time, not at bind time.
            eventTriggerListener.onEvent(
                TrackingEvent.CouponsEvent(
                    coupons = couponItems,
                    widgetTrackingBundle = WidgetTrackingBundle(
                        contentPos = component.position,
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
                        contentPos = component.position,
                        targetElement = TrackingTargets.Coupon
                    )
                )
            )
        }
    }
}
