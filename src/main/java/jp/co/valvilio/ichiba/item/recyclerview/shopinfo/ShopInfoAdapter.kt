/*
 * Builds and binds the shop-info RecyclerView sections. Each list item is a ShopInfoViewType whose
 * sectionType also serves as the RecyclerView view type. onCreateViewHolder maps that int back to
 * the enum and picks a view holder that inflates its layout through data binding and pairs it with
 * a new view helper. Every section binds the same shared ItemDetailInfoHolder, set through
 * setHolder, and hands the adapter's listener to its helper so section events reach the owner as
 * ShopInfoEvent values.
 */
package jp.co.valvilio.ichiba.item.recyclerview.shopinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBarSectionBinding
import jp.co.valvilio.android.databinding.ShopCalenderSectionBinding
import jp.co.valvilio.android.databinding.ShopCommonNoteSectionBinding
import jp.co.valvilio.android.databinding.ShopFlickBannersSectionBinding
import jp.co.valvilio.android.databinding.ShopInfoSectionBinding
import jp.co.valvilio.android.databinding.ShopListBannersSectionBinding
import jp.co.valvilio.android.databinding.ShopMedamaCategorySectionBinding
import jp.co.valvilio.android.databinding.ShopMedamaSectionBinding
import jp.co.valvilio.android.databinding.ShopMenuSectionBinding
import jp.co.valvilio.android.databinding.ShopRankingSectionBinding
import jp.co.valvilio.android.databinding.ShopSearchSectionBinding
import jp.co.valvilio.android.databinding.ShopShareSectionBinding
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoEvent
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.FlickBannerViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.ListBannerViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.calender.CalenderViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.commonnote.CommonNoteViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.medama.MedamaCategoryViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.medama.MedamaViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.ranking.ShopRankingViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.search.InShopSearchViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.share.ShareViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.shopinfo.ShopInfoViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.shopmenu.ShopMenuViewHelper
import jp.co.valvilio.ichiba.item.shopinfo.sections.topbar.ShopTopBarViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter
import kotlin.NoWhenBranchMatchedException

/**
 * eventTriggerListener is read directly by the inner view holders when they bind, so it must be
 * supplied at construction.
 */
class ShopInfoAdapter(val eventTriggerListener: EventTriggerListener) : SimpleAdapter<ShopInfoViewType>() {

    /**
     * Single data source for all sections, because binding ignores the position. Assigning this
     * field directly does not refresh the list; setHolder does.
     */
    @JvmField
    var holder: ItemDetailInfoHolder? = null

    interface EventTriggerListener {
        fun onEvent(event: ShopInfoEvent)
    }

    /**
     * notifyDataSetChanged rebinds every visible section, since each one reads this single holder;
     * a null value still triggers a rebind, and the helpers then receive null.
     */
    fun setHolder(value: ItemDetailInfoHolder?) {
        holder = value
        notifyDataSetChanged()
    }

    /**
     * getItem returns the ShopInfoViewType at this position; its sectionType int is the view type
     * that onCreateViewHolder decodes again with fromSectionType.
     */
    override fun getItemViewType(position: Int) = getItem(position).sectionType

    /**
     * The parameter named holder shadows the adapter field, hence this.holder. Any view holder not
     * derived from ShopInfoBaseListViewHolder is left unbound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShopInfoBaseListViewHolder<*, *>) {
            holder.bind(this.holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Example: an item whose sectionType maps to ShopMenuSection yields a ShopMenuViewHolder
        // that inflates shop_menu_section. A view type that matches none of the branches throws
        // NoWhenBranchMatchedException.
        val type = ShopInfoViewType.fromSectionType(viewType)
        return when {
            // Empty is delegated to SimpleAdapter's own view holder creation instead of a section
            // holder.
            type == ShopInfoViewType.Empty -> super.onCreateViewHolder(
                parent,
                viewType
            )
            type == ShopInfoViewType.ShopTopSection -> TopBarViewHolder(
                inflater,
                parent
            )
            type == ShopInfoViewType.ShopMenuSection -> ShopMenuViewHolder(
                inflater,
                parent
            )
            type == ShopInfoViewType.CommonNoteSection -> CommonNoteViewHolder(
                inflater,
                parent
            )
            type == ShopInfoViewType.InShopRankingSection -> InShopRankingViewHolder(
                inflater,
                parent
            )
            type == ShopInfoViewType.ShopCalenderSection -> ShopCalenderViewHolder(
                inflater,
                parent
            )
            type == ShopInfoViewType.SmallBannerFlickSection -> {
                // Decodes viewType again, which gives the same value as type; the banner helpers
                // take the section type as a constructor argument.
                val viewTypeEnum = ShopInfoViewType.fromSectionType(viewType)
                FlickBannerViewHolder(inflater, parent, viewTypeEnum)
            }
            type == ShopInfoViewType.SmallBannerListSection -> {
                val viewTypeEnum = ShopInfoViewType.fromSectionType(viewType)
                ListBannerViewHolder(inflater, parent, viewTypeEnum)
            }
            type == ShopInfoViewType.MedamaItemSection -> MedamaViewHolder(
                inflater,
                parent
            )
            type == ShopInfoViewType.ShopInfoSection -> ShopInfoViewHolder(
                inflater,
                parent
            )
            type == ShopInfoViewType.InShopSearchSection -> InShopSearchViewHolder(
                inflater,
                parent
            )
            type == ShopInfoViewType.MedamaCategorySection -> MedamaCategoryViewHolder(
                inflater,
                parent
            )
            type == ShopInfoViewType.ShareSection -> ShareViewHolder(
                inflater,
                parent
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Generic base for every section. Binding is the layout's data-binding class and ViewHelper
     * fills it. By default the binding inflates layoutId into parent with attachToRoot false,
     * because RecyclerView attaches item views itself, and its root becomes the item view.
     */
    open inner class ShopInfoBaseListViewHolder<Binding : ViewDataBinding, ViewHelper : BaseViewHelper<Binding>>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutId: Int,
        val viewHelper: ViewHelper,
        val binding: Binding = DataBindingUtil.inflate<Binding>(
            inflater,
            layoutId,
            parent,
            false
        )
    ) : BaseAdapter<ShopInfoViewType>.BaseViewHolder<ItemDetailInfoHolder>(binding.root) {

        init {
            // Hands the binding to the helper once during construction, so the helper already
            // holds it before the first bind call.
            @Suppress("LeakingThis")
            viewHelper.requireBinding(binding)
        }

        /**
         * bindData runs only for a non-null holder, but the helper's bind runs either way, so
         * every helper must cope with a null holder alongside the adapter's listener.
         */
        fun bind(holder: ItemDetailInfoHolder?) {
            holder?.let { super.bindData(it) }
            viewHelper.bind(binding, eventTriggerListener, holder)
        }

        /**
         * Runs the lambda immediately on this holder's binding, giving callers typed access to its
         * views.
         */
        fun withBinding(binder: (Binding) -> Unit) {
            binder(binding)
        }
    }

    /**
     * Each subclass fixes one layout resource, its binding type and a new helper instance, so no
     * helper is shared between view holders.
     */
    inner class TopBarViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ItemTopBarSectionBinding, ShopTopBarViewHelper>(
            inflater, parent, R.layout.item_top_bar_section, ShopTopBarViewHelper()
        )

    inner class ShopMenuViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopMenuSectionBinding, ShopMenuViewHelper>(
            inflater, parent, R.layout.shop_menu_section, ShopMenuViewHelper()
        )

    inner class CommonNoteViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopCommonNoteSectionBinding, CommonNoteViewHelper>(
            inflater, parent, R.layout.shop_common_note_section, CommonNoteViewHelper()
        )

    /**
     * Declared open, like MedamaViewHolder and unlike the other section holders, so it can be
     * subclassed.
     */
    open inner class InShopRankingViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopRankingSectionBinding, ShopRankingViewHelper>(
            inflater, parent, R.layout.shop_ranking_section, ShopRankingViewHelper()
        )

    inner class ShopCalenderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopCalenderSectionBinding, CalenderViewHelper>(
            inflater, parent, R.layout.shop_calender_section, CalenderViewHelper()
        )

    /**
     * The section type passed in goes straight to FlickBannerViewHelper's constructor.
     */
    inner class FlickBannerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: ShopInfoViewType
    ) : ShopInfoBaseListViewHolder<ShopFlickBannersSectionBinding, FlickBannerViewHelper>(
        inflater, parent, R.layout.shop_flick_banners_section, FlickBannerViewHelper(viewType)
    )

    /**
     * The section type passed in goes straight to ListBannerViewHelper's constructor.
     */
    inner class ListBannerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: ShopInfoViewType
    ) : ShopInfoBaseListViewHolder<ShopListBannersSectionBinding, ListBannerViewHelper>(
        inflater, parent, R.layout.shop_list_banners_section, ListBannerViewHelper(viewType)
    )

    /**
     * Declared open so it can be subclassed; it still inflates shop_medama_section through the
     * base constructor.
     */
    open inner class MedamaViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopMedamaSectionBinding, MedamaViewHelper>(
            inflater, parent, R.layout.shop_medama_section, MedamaViewHelper()
        )

    inner class ShopInfoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopInfoSectionBinding, ShopInfoViewHelper>(
            inflater, parent, R.layout.shop_info_section, ShopInfoViewHelper()
        )

    inner class InShopSearchViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopSearchSectionBinding, InShopSearchViewHelper>(
            inflater, parent, R.layout.shop_search_section, InShopSearchViewHelper()
        )

    inner class MedamaCategoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopMedamaCategorySectionBinding, MedamaCategoryViewHelper>(
            inflater, parent, R.layout.shop_medama_category_section, MedamaCategoryViewHelper()
        )

    /**
     * Adding a section needs a ShopInfoViewType value, a holder like these and a matching branch
     * in onCreateViewHolder, otherwise creation throws.
     */
    inner class ShareViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        ShopInfoBaseListViewHolder<ShopShareSectionBinding, ShareViewHelper>(
            inflater, parent, R.layout.shop_share_section, ShareViewHelper()
        )
}
