/*
 * Shows a vertical list of shop coupons, keeping only those available for the member's rank.
 * onBindEventTrigger prepares the RecyclerView with a vertical layout, the shared coupon adapter
 * and item margins. bindItem then filters the coupons of a CouponVertical item, hands them to that
 * adapter and sets a click listener that sends a CouponsAction with tracking bundles.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopCouponSection : TrackingBindingItem<ItemCouponsBinding>() {

    /**
     * One adapter per section object; each bindItem replaces its items and its click listener.
     */
    private val couponAdapter = CouponAdapter()

    /**
     * Keeps list order; an empty list, or one with no coupon available for the rank, yields an
     * empty list.
     */
    @VisibleForTesting
    fun filterCouponsForRank(coupons: List<Coupon>, memberRank: MemberRank): List<Coupon> {
        return coupons.filter { coupon ->
            coupon.couponsItem.isCouponAvailableForRank(memberRank)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: ItemCouponsBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = couponAdapter
            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_small,
                    true
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: ItemCouponsBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Any other item type, including null, leaves the adapter's items and listener as they
        // were.
        if (data !is TopItem.CouponVertical) return

        val coupons = filterCouponsForRank(data.coupons, data.memberRank)
        couponAdapter.setItems(coupons)
        // row is the 1-based position of the tapped coupon in the filtered list, found by
        // equality, so the third shown coupon gives 3. The action still carries every coupon of
        // data, filtered or not, while both tracking bundles share the same row, widget order,
        // layout id and contentPos.
        couponAdapter.itemClickListener = BaseAdapter.ItemClickListener { coupon ->
            val row = coupons.indexOf(coupon) + 1
            eventTriggerListener.onEvent(
                TopAction.CouponsAction(
                    data.coupons.map { it.couponsItem },
                    TopTrackingBundle(
                        targetPos = listOf(row),
                        order = data.widgetOrder,
                        layoutId = data.topTrackingBundle.layoutId,
                        contentPos = position
                    ),
                    ClickTrackingBundle(
                        targetPos = listOf(row),
                        shopId = data.topTrackingBundle.shopId,
                        shopUrl = data.topTrackingBundle.shopCode,
                        widgetOrder = data.widgetOrder,
                        layoutId = data.topTrackingBundle.layoutId,
                        contentPos = position,
                        targetElement = ShopTopTracking.TrackingSpec.CouponSpec
                    )
                )
            )
        }
    }

}
