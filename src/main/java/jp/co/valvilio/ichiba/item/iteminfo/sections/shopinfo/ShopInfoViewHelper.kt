/*
 * Builds the shop-info block of the item detail page as a vertical RecyclerView whose rows are
 * sections. onBeforeBind wires the layout manager, the lazily created ShopInfoAdapter and the
 * spacing decoration. bindView then hands that adapter the listener, the detail data and the
 * section types that resolve to Show for that data. The adapter lives as long as this helper, so
 * its listener, data and items carry over between binds.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo

import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemShopInfoSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.decorator.ItemSpaceDecorator
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.SectionVisibility
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.ShopInfoViewType
import jp.co.valvilio.ichiba.item.store.ItemDetailStore

class ShopInfoViewHelper : BaseViewHelper<ItemShopInfoSectionBinding>() {
    /**
     * Order here is the display order, because getVisibleSections filters this list without
     * reordering it.
     */
    val sectionTypes: ArrayList<ShopInfoViewType> = arrayListOf(
        ShopInfoViewType.ShopTopSection,
        ShopInfoViewType.ShopInfoSection,
        ShopInfoViewType.ShopCalenderSection,
        ShopInfoViewType.MedamaItemSection,
        ShopInfoViewType.InShopRankingSection,
        ShopInfoViewType.MedamaCategorySection,
        ShopInfoViewType.SmallBannerFlickSection,
        ShopInfoViewType.SmallBannerListSection
    )
    val shopInfoAdapter: ShopInfoAdapter by lazy { ShopInfoAdapter() }

    /**
     * Asks each section type to resolve its own visibility against the holder and keeps only Show
     * results in a new list. If every section hides, the list is empty.
     */
    fun getVisibleSections(itemDetailInfoHolder: ItemDetailInfoHolder): ArrayList<ShopInfoViewType> {
        return sectionTypes.filter {
            it.resolveVisibility(itemDetailInfoHolder) is SectionVisibility.Show
        }.let { ArrayList(it) }
    }

    override fun onBeforeBind(binding: ItemShopInfoSectionBinding) {
        val context = binding.root.context
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = shopInfoAdapter
            // The horizontal inset is the larger of medium spacing and the tablet padding, so it
            // never drops below medium spacing.
            val tabletPadding = Math.max(
                resources.getDimensionPixelSize(R.dimen.spacing_medium),
                SystemUiUtils.getTabletHorizontalPadding(context)
            )
            val spaceSize = resources.getDimensionPixelSize(R.dimen.spacing_small_medium)
            addItemDecoration(ItemSpaceDecorator(tabletPadding, spaceSize))
        }
    }

    override fun bindView(
        binding: ItemShopInfoSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        // A null listener leaves any earlier listener on the adapter in place.
        listener?.let { shopInfoAdapter.eventListener = it }

        // With null data the adapter keeps its previous data and items.
        if (data != null) {
            // This is set before setItems so rows built from the new list bind against this data.
            // The setter also triggers a full rebind.
            shopInfoAdapter.detailInfo = data
            shopInfoAdapter.setItems(getVisibleSections(data))
        }
    }
}
