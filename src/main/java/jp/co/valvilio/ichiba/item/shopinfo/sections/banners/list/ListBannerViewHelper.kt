/*
 * Drives a list banner section. requireBinding attaches a vertical RecyclerView to a
 * ListBannerAdapter and sets side margins; for the SmallBannerListSection type it also adds a
 * shadowed background and bottom spacing. bind reads the holder's small banner list, groups it
 * into rows of two and gives the rows to the adapter. The adapter shows nothing until
 * requireBinding has attached it. Only the SmallBannerListSection type yields rows; every other
 * type gets an empty list.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ShopListBannersSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.shop.banners.SmallBannerListItem
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoViewType
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.model.ListBannerAdapterModel
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.model.ListBannerModel
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.model.ListSmallBannerAdapterModel

import kotlin.math.max

class ListBannerViewHelper(private val viewType: ShopInfoViewType): BaseViewHelper<ShopListBannersSectionBinding>() {
    /**
     * One adapter per helper, kept across binds, so bind only replaces its items.
     */
    private val adapter = ListBannerAdapter()

    override fun requireBinding(binding: ShopListBannersSectionBinding) {
        super.requireBinding(binding)
        with(binding.recyclerView) {
            // LinearLayoutManager is vertical by default, so rows stack from top to bottom.
            layoutManager = LinearLayoutManager(context)
            adapter = this@ListBannerViewHelper.adapter
        }

        val spacingLarge = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        // The margin is at least spacing_large and widens to the tablet's horizontal padding,
        // e.g. 16px spacing and a 48px inset gives 48px.
        val sidePadding =
            max(spacingLarge,
                SystemUiUtils.getTabletHorizontalPadding(
                    binding.root.context
                )
            )

        // The root's layout params must be MarginLayoutParams, or this cast throws.
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = sidePadding
            marginEnd = sidePadding
        }

        // Only the SmallBannerListSection type gets the card shadow and a spacing_large gap under
        // the list.
        if(viewType == ShopInfoViewType.SmallBannerListSection) {
            binding.root.background =
                binding.root.context.getDrawable(R.drawable.card_bottom_shadow_only)

            binding.recyclerView.layoutParams =
                (binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = spacingLarge
                }
        }
    }

    override fun bind(
        binding: ShopListBannersSectionBinding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?,
    ) {
        // filterNotNull gives a new list, so later changes to the holder's list stay out of it.
        val data = holder?.shopInfoData?.smallBannerList?.filterNotNull()
        // buildBannerModels never returns null, so apply always runs; null or empty data hands the
        // adapter an empty list. notifyDataSetChanged redraws every row.
        buildBannerModels(data)?.apply {
            adapter.setItems(this)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Five banners A to E give the rows (A, B), (C, D) and (E, null); the first banner of each
     * pair goes in the top slot and the second in the bottom slot.
     */
    private fun buildBannerModels(data: List<SmallBannerListItem>?): ArrayList<ListBannerModel> {
        val resultList: ArrayList<ListBannerModel> = arrayListOf()

        if(viewType == ShopInfoViewType.SmallBannerListSection) {
            data?.apply {
                // chunked(2) leaves a shorter last group when the count is odd, and it gives no
                // groups for an empty list.
                val dataGroup = chunked(2)
                resultList.addAll(
                    dataGroup.map {
                        val firstItem = ListBannerAdapterModel(
                            imageUrl = it.getOrNull(0)?.imageUrlR10s,
                            linkUrl = it.getOrNull(0)?.linkUrl,
                        )
                        // A one-item last group gets no bottom banner, so the adapter clears that
                        // row's right image.
                        val secondItem = if (it.size == 2) {
                            ListBannerAdapterModel(
                                imageUrl = it.getOrNull(1)?.imageUrlR10s,
                                linkUrl = it.getOrNull(1)?.linkUrl,
                            )
                        } else {
                            null
                        }

                        ListSmallBannerAdapterModel(
                            topBanner = firstItem,
                            bottomBanner = secondItem
                        )
                    }
                )
            }
        }

        return resultList
    }
}
