/*
 * Binds a horizontal coupon carousel on the shop top page. It sets up a horizontal list with
 * margin decoration, then on each bind shows only the coupons available for the member's rank.
 * Clicks are reported as CouponsAction events carrying top and click tracking bundles.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class RankingCouponsAdapterHolder :
    TrackingBindingItem<ItemCouponsBinding>() {

    /**
     * One adapter is reused across binds, and bindItem replaces both its items and its click
     * listener each time.
     */
    val adapter = CouponAdapter()

    @VisibleForTesting
    fun filterAvailableCoupons(
        coupons: List<Coupon>,
        memberRank: MemberRank
    ): List<Coupon> {
        // Keeps the input order, and an empty list or a list with no matching coupon yields an
        // empty list.
        return coupons.filter {
            it.couponsItem.isCouponAvailableForRank(memberRank)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(
        binding: ItemCouponsBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@RankingCouponsAdapterHolder.adapter
            addItemDecoration(
                FlickMarginDecorator(
                    context,
                    R.dimen.spacing_large,
                    R.dimen.spacing_large,
                    R.dimen.spacing_small,
                    R.dimen.spacing_xlarge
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
        // Data of any other TopItem kind leaves the adapter's previous items and listener in
        // place.
        if (data !is TopItem.CouponHorizontal) return

        val coupons = filterAvailableCoupons(
            data.coupons,
            data.memberRank
        )
        adapter.setItems(
            coupons
        )
        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<Coupon> {
            override fun onItemClick(item: Coupon) {
                // The index is taken in the filtered list and made one-based, so the second shown
                // coupon gives 2 and a coupon not found gives 0.
                val couponIndex = coupons.indexOf(item) + 1
                // The action carries every coupon item from the unfiltered data. Both tracking
                // bundles share the one-based target, the widget order, the layout id and this
                // holder's position.
                eventTriggerListener.onEvent(
                    TopAction.CouponsAction(
                        data.coupons.map { it.couponsItem },
                        TopTrackingBundle(
                            contentPos = position,
                            targetPos = listOf(couponIndex),
                            order = data.widgetOrder,
                            layoutId = data.topTrackingBundle.layoutId
                        ),
                        ClickTrackingBundle(
                            targetPos = listOf(couponIndex),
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
        })
    }
}
