/*
 * Shows small banners in a two-column grid on a shop top tab and turns banner taps into link
 * actions. onBindEventTrigger attaches the grid layout, the shared adapter and the spacing.
 * bindItem fills the adapter and sets a click listener. That listener builds two tracking bundles
 * from the banner's 1-based index, the widget's tracking data and the binder's position.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopTabGridBinder :
    TrackingBindingItem<TopTabGridBinding>() {

    private val adapter = SectionAdapterImpl()

    @IgnoreTestReportGenerated(
        reason = "It is UI related"
    )
    override fun onBindEventTrigger(
        binding: TopTabGridBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        with(binding.widgetBannerList) {
            val context = this.context

            // Two columns, so five banners fill three rows and the last row holds one.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@TopTabGridBinder.adapter

            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_small,
                    true
                )
            )
        }
    }

    @IgnoreTestReportGenerated(
        reason = "It is UI related"
    )
    override fun bindItem(
        binding: TopTabGridBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Other item types and null leave the previous banners and listener on the adapter.
        if (data !is TopItem.BannerSmall) return

        adapter.setItems(data.banners)

        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<BannerAdapterItem> {
            override fun onItemClick(item: BannerAdapterItem) {
                // positions are 1-based
                val bannerIndex = data.banners.indexOf(item) + 1

                // invoke triggerListener with the link url
                item.banner.linkUrl?.let {
                    // This is reached only when the banner has a linkUrl; otherwise a tap sends no
                    // action and no tracking.
                    val trackingSpec = ShopTopTracking.TrackingSpec.SmallCommonBannerSpec
                    // Position is read at tap time and shared by both bundles, so their contentPos
                    // values match.
                    val currentPos = position

                    val trackingInfo = TopTrackingBundle(
                        shopCode = data.topTrackingBundle.shopCode,
                        shopId = data.topTrackingBundle.shopId,
                        targetElement = trackingSpec,
                        contentPos = currentPos,
                        targetPos = listOf(bannerIndex)
                    )

                    // Unlike trackingInfo, this bundle also carries widgetOrder and layoutId, and
                    // it passes the shop code as shopUrl.
                    val navigatorParam = ClickTrackingBundle(
                        targetPos = listOf(bannerIndex),
                        shopId = data.topTrackingBundle.shopId,
                        shopUrl = data.topTrackingBundle.shopCode,
                        widgetOrder = data.widgetOrder,
                        layoutId = data.topTrackingBundle.layoutId,
                        contentPos = currentPos,
                        targetElement = trackingSpec
                    )

                    // The link and both bundles are handed over together in a single LinkAction.
                    eventTriggerListener.onEvent(
                        TopAction.LinkAction(it, false, trackingInfo, navigatorParam)
                    )
                }
            }
        })
    }
}
