/*
 * Drives the shop-info list, where each item is a ShopInfoViewType. Its viewTypeId becomes the
 * RecyclerView view type and is mapped back to a section-specific holder in onCreateViewHolder.
 * Each such holder pairs a layout with its own view helper, sets up the binding once when created,
 * and on each bind passes the adapter's shared detailInfo and eventListener to that helper. The
 * holders are inner classes that read these adapter fields directly. So detailInfo and
 * eventListener take effect at bind time, while popupMenu must be set before the ranking and
 * medama holders are created.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBarSectionBinding
import jp.co.valvilio.android.databinding.ShopCalenderSectionBinding
import jp.co.valvilio.android.databinding.ShopFlickBannersSectionBinding
import jp.co.valvilio.android.databinding.ShopInfoSectionBinding
import jp.co.valvilio.android.databinding.ShopListBannersSectionBinding
import jp.co.valvilio.android.databinding.ShopMedamaCategorySectionBinding
import jp.co.valvilio.android.databinding.ShopMedamaSectionBinding
import jp.co.valvilio.android.databinding.ShopRankingSectionBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.FlickBannerViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.ListBannerViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.calender.CalenderViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama.MedamaCategoryViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama.MedamaViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.ranking.ShopRankingViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.shopinfo.ShopInfoViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.topbar.ShopTopBarViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Adapter for the sections of the shop info page.
 */
class ShopInfoAdapter :
    SimpleAdapter<ShopInfoViewType>() {

    /**
     * Every row binds from this one holder, so a change rebinds the whole list rather than
     * specific positions.
     */
    var detailInfo: ItemDetailInfoHolder? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * This is read at each bind, so a new listener reaches a row only when that row is next bound.
     */
    var eventListener: ItemInfoAdapter.EventTriggerListener? = null

    /**
     * Only the ranking and medama holders read this, and only when they are created. Holders made
     * earlier keep whatever value it had then.
     */
    var popupMenu: CommonPopupMenu? = null

    /**
     * The section's viewTypeId doubles as the RecyclerView view type, which onCreateViewHolder
     * turns back into a ShopInfoViewType through fromValue.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewTypeId
    }

    /**
     * Rows not built from ShopInfoBaseListViewHolder, such as those from the superclass fallback,
     * get no binding here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopInfoBaseListViewHolder<*, *>) {
            holder.bind(detailInfo)
        }
    }

    /**
     * Each known section type gets its own holder, and any other value goes to SimpleAdapter's
     * default creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ShopInfoViewType.fromValue(viewType)) {
            ShopInfoViewType.ShopTopSection -> TopBarViewHolder(inflater, parent)
            ShopInfoViewType.InShopRankingSection -> InShopRankingViewHolder(inflater, parent)
            ShopInfoViewType.ShopCalenderSection -> ShopCalenderViewHolder(inflater, parent)
            ShopInfoViewType.SmallBannerFlickSection -> {
                // The Int viewType is shadowed by its enum form because the banner holders pass
                // the section type on to their helper.
                val viewType = ShopInfoViewType.fromValue(viewType)
                FlickBannerViewHolder(inflater, parent, viewType)
            }
            ShopInfoViewType.SmallBannerListSection -> {
                val viewType = ShopInfoViewType.fromValue(viewType)
                ListBannerViewHolder(inflater, parent, viewType)
            }
            ShopInfoViewType.MedamaItemSection -> MedamaViewHolder(inflater, parent)
            ShopInfoViewType.ShopInfoSection -> ShopInfoViewHolder(inflater, parent)
            ShopInfoViewType.MedamaCategorySection -> MedamaCategoryViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Base View Holder class of Shop Info page.
     */
    open inner class ShopInfoBaseListViewHolder<Binding : ViewDataBinding, ViewHelper : BaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        protected val viewHelper: ViewHelper,
        val binding: Binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    ) : BaseViewHolder<ItemDetailInfoHolder>(binding.root) {

        /**
         * Binding setup runs once per holder at creation, before any bind, since RecyclerView
         * reuses the holder for later binds.
         */
        init {
            viewHelper.setupBinding(binding)
        }

        /**
         * With null data the base bindData step is skipped, but the helper is still called with
         * null and with the adapter's current listener.
         */
        open fun bind(data: ItemDetailInfoHolder?) {
            data?.let { super.bindData(it) }
            viewHelper.bind(binding, eventListener, data)
        }
    }

    /**
     * Each subclass only fixes the layout and creates a fresh helper, so every holder owns its own
     * helper instance.
     */
    inner class TopBarViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ItemTopBarSectionBinding, ShopTopBarViewHelper>(
            inflater,
            parent,
            R.layout.item_top_bar_section,
            ShopTopBarViewHelper()
        )

    /**
     * popupMenu is read here at construction, so the helper keeps the menu value the adapter had
     * when this holder was created.
     */
    open inner class InShopRankingViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopRankingSectionBinding, ShopRankingViewHelper>(
            inflater,
            parent,
            R.layout.shop_ranking_section,
            ShopRankingViewHelper(popupMenu)
        )

    inner class ShopCalenderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopCalenderSectionBinding, CalenderViewHelper>(
            inflater,
            parent,
            R.layout.shop_calender_section,
            CalenderViewHelper()
        )

    /**
     * The section type passed in here is forwarded unchanged to the flick banner helper.
     */
    inner class FlickBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: ShopInfoViewType) :
        ShopInfoBaseListViewHolder<ShopFlickBannersSectionBinding, FlickBannerViewHelper>(
            inflater,
            parent,
            R.layout.shop_flick_banners_section,
            FlickBannerViewHelper(viewType)
        )

    inner class ListBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: ShopInfoViewType) :
        ShopInfoBaseListViewHolder<ShopListBannersSectionBinding, ListBannerViewHelper>(
            inflater,
            parent,
            R.layout.shop_list_banners_section,
            ListBannerViewHelper(viewType)
        )

    /**
     * Like the ranking holder, this captures popupMenu when created rather than at bind time.
     */
    open inner class MedamaViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopMedamaSectionBinding, MedamaViewHelper>(
            inflater,
            parent,
            R.layout.shop_medama_section,
            MedamaViewHelper(popupMenu)
        )

    inner class ShopInfoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopInfoSectionBinding, ShopInfoViewHelper>(
            inflater,
            parent,
            R.layout.shop_info_section,
            ShopInfoViewHelper()
        )

    /**
     * A new section type shows only if it also gets a case in onCreateViewHolder and an entry in
     * the section list that feeds setItems.
     */
    inner class MedamaCategoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopMedamaCategorySectionBinding, MedamaCategoryViewHelper>(
            inflater,
            parent,
            R.layout.shop_medama_category_section,
            MedamaCategoryViewHelper()
        )
}
