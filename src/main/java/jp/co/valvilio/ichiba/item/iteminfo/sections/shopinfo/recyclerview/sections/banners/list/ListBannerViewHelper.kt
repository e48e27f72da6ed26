/*
 * Binds the shop's small-banner list section. Setup gives it a vertical list of banner rows, side
 * margins and, for the small-banner variant, a shadow background. Each bind rebuilds the rows from
 * the shop data, grouping banners two per row. Row taps are forwarded to the item-info event
 * listener as link navigation events. The adapter is created once per helper: setupBinding
 * attaches it to the RecyclerView, and bind replaces its items.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list

import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ShopListBannersSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.banners.SmallBannerListItem
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoViewType
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.model.ListBannerAdapterModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.model.ListBannerModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.model.ListSmallBannerAdapterModel

class ListBannerViewHelper(val viewType: ShopInfoViewType) :
    BaseViewHelper<ShopListBannersSectionBinding>() {

    private val adapter = ListBannerAdapter()

    /**
     * Groups banners in pairs. For example, five banners give three rows, and the last row has
     * only a top banner. A null list, or any view type other than SmallBannerListSection, yields
     * an empty list.
     */
    private fun toBannerModels(smallBanners: List<SmallBannerListItem>?): ArrayList<ListBannerModel> {
        return arrayListOf<ListBannerModel>().apply {
            when (viewType) {
                ShopInfoViewType.SmallBannerListSection -> {
                    addAll(smallBanners?.chunked(2)?.map {
                        ListSmallBannerAdapterModel(
                            topBanner = ListBannerAdapterModel(imageUrl = it?.getOrNull(0)?.imageUrlR10s, linkUrl = it?.getOrNull(0)?.linkUrl),
                            bottomBanner = if (it.size == 2) ListBannerAdapterModel(imageUrl = it?.getOrNull(1)?.imageUrlR10s, linkUrl = it?.getOrNull(1)?.linkUrl) else null
                        )
                    } ?: arrayListOf())
                }
                else -> {
                }
            }
        }
    }

    override fun setupBinding(binding: ShopListBannersSectionBinding) {
        super.setupBinding(binding)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ListBannerViewHelper.adapter
        }
        // Margins for tablets
        val defaultPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_medium)
        // Takes the larger of the tablet padding and the medium spacing, so the side margin is
        // never below the medium spacing.
        val tabletPadding = Math.max(SystemUiUtils.getTabletHorizontalPadding(binding.root.context), defaultPadding)
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            this.marginStart = tabletPadding
            this.marginEnd = tabletPadding
        }

        // shadow
        if (viewType == ShopInfoViewType.SmallBannerListSection) {
            // Only the small-banner list variant gets the bottom-shadow card background.
            binding.root.background = AppCompatResources.getDrawable(binding.root.context, R.drawable.card_bottom_shadow_only)
        }
    }

    override fun bind(binding: ShopListBannersSectionBinding, listener: ItemInfoAdapter.EventTriggerListener?, data: ItemDetailInfoHolder?) {
        // Null entries are dropped before pairing, so a null banner never leaves a gap in a row.
        val list = toBannerModels(data?.shopInfoData?.smallBannerList?.filterNotNull())
        // Forwards taps as link navigation events, passing the waypoint as scid and not forcing a
        // web view.
        adapter.linkClickListener = { url: String?, waypoint: String? ->
            listener?.onEvent(
                ItemInfoEvent.NavigateWithLink(
                    linkUrl = url,
                    forceWebview = false,
                    scid = waypoint
                )
            )
        }
        adapter.items = list
        // The whole list is replaced on each bind, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }
}
