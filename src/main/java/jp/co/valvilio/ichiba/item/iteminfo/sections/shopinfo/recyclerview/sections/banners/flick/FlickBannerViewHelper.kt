/*
 * Wires a shop section's horizontal banner list. setupBinding installs a horizontal layout manager
 * and the shared adapter. Each bind then turns the shop data's small banners into two-per-page
 * models and pushes them to the adapter. A tap on a banner becomes a NavigateWithLink event sent
 * to the listener from the latest bind. setupBinding has to run before bind, or the list has no
 * adapter to show the items.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.databinding.ShopFlickBannersSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.banners.SmallBannerListItem
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoViewType
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.model.FlickBannerAdapterModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.model.FlickBannerModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.model.FlickSmallBannerAdapterModel

class FlickBannerViewHelper(val viewType: ShopInfoViewType) :
    BaseViewHelper<ShopFlickBannersSectionBinding>() {

    val adapter = FlickBannerAdapter()

    fun createBannerModels(smallBanners: List<SmallBannerListItem>?): ArrayList<FlickBannerModel> {
        val bannerList = arrayListOf<FlickBannerModel>()
        // Any other view type gives an empty list, as does a null banner list.
        if (viewType == ShopInfoViewType.SmallBannerFlickSection) {
            // Pairs banners in order: five banners give the pages [1,2], [3,4] and [5], and the
            // last page has a null bottom.
            val flickBanners = smallBanners?.chunked(2)?.map { pair ->
                FlickSmallBannerAdapterModel(
                    FlickBannerAdapterModel(pair.getOrNull(0)?.imageUrlR10s, pair.getOrNull(0)?.linkUrl),
                    if (pair.size == 2) {
                        FlickBannerAdapterModel(pair.getOrNull(1)?.imageUrlR10s, pair.getOrNull(1)?.linkUrl)
                    } else {
                        null
                    }
                )
            }
            if (flickBanners != null) {
                bannerList.addAll(flickBanners.toList())
            }
        }
        return bannerList
    }

    override fun setupBinding(binding: ShopFlickBannersSectionBinding) {
        super.setupBinding(binding)

        binding.bannersList.layoutManager =
            LinearLayoutManager(binding.bannersList.context, RecyclerView.HORIZONTAL, false)
        binding.bannersList.adapter = adapter
    }

    override fun bind(binding: ShopFlickBannersSectionBinding, listener: ItemInfoAdapter.EventTriggerListener?, data: ItemDetailInfoHolder?) {
        // Null entries are dropped before pairing, so they never take a top or bottom slot.
        val bannerModels = createBannerModels(data?.shopInfoData?.smallBannerList?.filterNotNull())
        // This is replaced on every bind, so taps go to the listener of the most recent bind.
        adapter.itemClickListener = { link, trackingName ->
            listener?.onEvent(
                ItemInfoEvent.NavigateWithLink(
                    link,
                    false,
                    trackingName
                )
            )
        }
        // The adapter gets a fresh copy of the models.
        adapter.setItems(ArrayList(bannerModels))
    }
}
