/*
 * Fills the flick banner section of the shop info screen. requireBinding attaches a horizontal
 * list to this helper's single adapter, and bind turns the holder's small banner list into models
 * and hands them to that adapter. requireBinding must run first, because bind only fills the
 * adapter. Banners are paired into top and bottom slots of each column, and only when the helper
 * was built for SmallBannerFlickSection. Any other view type yields an empty list.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.databinding.ShopFlickBannersSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.banners.SmallBannerListItem
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoViewType
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.model.FlickBannerAdapterModel
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.model.FlickBannerModel
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.model.FlickSmallBannerAdapterModel

class FlickBannerViewHelper(val viewType: ShopInfoViewType) :
    BaseViewHelper<ShopFlickBannersSectionBinding>() {

    /**
     * One adapter lives as long as the helper, and each bind replaces its items.
     */
    private val adapter = FlickBannerAdapter()

    override fun requireBinding(binding: ShopFlickBannersSectionBinding) {
        super.requireBinding(binding)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The label is needed because inside with the bare name would mean the RecyclerView's
            // own adapter property.
            adapter = this@FlickBannerViewHelper.adapter
        }
    }

    override fun bind(
        binding: ShopFlickBannersSectionBinding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?
    ) {
        // If the holder or its banner list is null, toBannerModels still runs on null and returns
        // an empty list. So let always runs, and the adapter is cleared.
        holder?.shopInfoData?.smallBannerList?.filterNotNull().toBannerModels()?.let {
            adapter.setItems(it)
        }
    }

    private fun List<SmallBannerListItem>?.toBannerModels(): ArrayList<FlickBannerModel> =

        ArrayList<FlickBannerModel>().also { list ->
            if (viewType == ShopInfoViewType.SmallBannerFlickSection &&
                this != null) {
                // Pairs banners into columns: five banners give chunks of two, two and one, so
                // three models, the last with no bottom banner.
                this.chunked(2) {
                    val first = it.getOrNull(0)
                    val topBanner = FlickBannerAdapterModel(
                        imageUrl = first?.imageUrlR10s,
                        linkUrl = first?.linkUrl)
                    val bottomBanner = if (it.size == 2) {
                        val second = it.getOrNull(1)
                        FlickBannerAdapterModel(imageUrl = second?.imageUrlR10s,
                            linkUrl = second?.linkUrl)
                    } else {
                        null
                    }
                    FlickSmallBannerAdapterModel(topBanner = topBanner,
                        bottomBanner = bottomBanner)
                }.also {
                    list.addAll(it.toList())
                }
            }
        }
}
