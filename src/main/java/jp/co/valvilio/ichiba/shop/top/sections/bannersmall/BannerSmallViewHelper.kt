/*
 * Shows small banners in a two-column grid within a shop top section and turns taps into
 * navigation events. bindEventListener sets up the grid, adapter, spacing decoration and click
 * listener. bind only swaps in the banners from a BannerSmall item, so bindEventListener must
 * already have run before any tap can be handled.
 */
package jp.co.valvilio.ichiba.shop.top.sections.bannersmall

import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionBannerListBinding
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Banner
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class BannerSmallViewHelper: ShopTopBaseViewHelper<ItemShopTopSectionBannerListBinding>() {
    val adapter = BannerSmallAdapter()

    override fun bindEventListener(binding: ItemShopTopSectionBannerListBinding,
                                   eventTriggerListener: ShopTopAdapter.EventTriggerListener) {
        val recyclerView = binding.bannerList
        val recyclerViewContext = recyclerView.context

        // There are two spans per row and each banner takes one span, so banners fill the grid in
        // pairs. Five banners, for example, take three rows, with the last banner alone in its
        // row.
        val gridLayoutManager = GridLayoutManager(recyclerViewContext, 2)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter

        val decorator = ItemMarginDecorator(recyclerViewContext, R.dimen.spacing_small, true)
        recyclerView.addItemDecoration(decorator)

        adapter.setClickListener(object: BaseAdapter.ItemClickListener<Banner> {
            override fun onItemClick(item: Banner) {
                // A tap on a banner with no link does nothing. Any other tap sends a navigation
                // event tagged BannerSmall, carrying this section's position, with forceWebview
                // off.
                val navigationTarget = item.linkUrl
                if (navigationTarget != null) {
                    eventTriggerListener.onTrigger(
                        ShopTopEvent.NavigateWithLink(
                            linkUrl = navigationTarget,
                            forceWebview = false,
                            targetElement = ShopTopSectionTracker.TrackerTarget.BannerSmall,
                            position = this@BannerSmallViewHelper.position
                        )
                    )
                }
            }
        })
    }

    override fun bind(binding: ItemShopTopSectionBannerListBinding,
                      eventTriggerListener: ShopTopAdapter.EventTriggerListener,
                      data: ShopTopAdapterItem?) {
        // Any item other than BannerSmall, including null, leaves the banners already shown
        // unchanged.
        if (data !is ShopTopAdapterItem.BannerSmall) {
            return
        }

        adapter.setItems(ArrayList(data.banners))
    }
}
