/*
 * Builds the rows of the search result list. Each SearchResultAdapterItem carries a ViewType,
 * which getItemViewType turns into an int. onCreateViewHolder maps that int back to a holder,
 * which inflates its own data-binding layout and owns one view helper, and onBindViewHolder hands
 * the item to that holder's bind. The host sets the tracker, page name, listener, popup menu and
 * store dispatcher on the adapter, and each bind reads them at that moment, so values set later
 * reach only rows bound afterwards. Changing viewMode rebinds the rows and decides whether newly
 * created search item rows use the list or the grid layout.
 */
package jp.co.valvilio.ichiba.search.result.sub.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultActionBarBinding
import jp.co.valvilio.android.databinding.ItemSearchResultBrandBannerBinding
import jp.co.valvilio.android.databinding.ItemSearchResultCpfBannerBinding
import jp.co.valvilio.android.databinding.ItemSearchResultInfoBinding
import jp.co.valvilio.android.databinding.ItemSearchResultKeywordBannerBinding
import jp.co.valvilio.android.databinding.ItemSearchResultNoticeBinding
import jp.co.valvilio.android.databinding.ItemSearchResultRakumaBinding
import jp.co.valvilio.android.databinding.ItemSearchResultRelevantBinding
import jp.co.valvilio.android.databinding.ItemSearchResultSearchErrorBinding
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemGridBinding
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemListBinding
import jp.co.valvilio.android.databinding.ItemSearchResultSmartCouponBinding
import jp.co.valvilio.android.databinding.ItemSearchResultTagGroupBinding
import jp.co.valvilio.android.databinding.ItemSearchResultWarningBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.Event
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.actionbar.SearchResultActionBarViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.brandbanner.SearchResultBrandBannerViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.cpfbanner.CPFBannerViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.exception.SearchResultErrorViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.keywordbanner.SearchResultKeywordBannerViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.message.SearchResultInfoViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.message.SearchResultNoticeViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.message.SearchResultWarningViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.rakuma.SearchResultRakumaViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.recommendtags.SearchResultRecommendTagGroupViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.relevant.SearchResultRelevantViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.searchitem.SearchResultSearchItemGridViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.searchitem.SearchResultSearchItemListViewHelper
import jp.co.valvilio.ichiba.search.result.sub.sections.smartcoupon.SearchResultSmartCouponViewHelper
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Rows whose type ViewType.fromValue recognizes are built by the inner holder classes below. Any
 * other type code is created by the base adapter.
 */
class SearchResultAdapter :
    SimpleAdapter<SearchResultAdapterItem>() {

    /**
     * Adapter-wide dependencies that are read on each bind and passed unchanged to the view
     * helper. If they are left unset, the helper receives null.
     */
    var storeDispatcher: StoreDispatcher? = null
    var ratTracker: RatTracker? = null
    /**
     * Page name placed into ItemTrackingInfo. When it is null, bind uses "search" instead.
     */
    var ratPageName: String? = null

    /**
     * Passed to every view helper on bind, together with commonPopupMenu. The adapter never calls
     * it itself.
     */
    var eventTriggerListener: EventTriggerListener? = null
    var commonPopupMenu: CommonPopupMenu? = null

    /**
     * Row kinds, each with the int code RecyclerView sees as its view type. Each code must be
     * unique and must not equal the header or footer codes of BaseAdapter.ViewType, because
     * getItemViewType returns both kinds from the same int space.
     */
    sealed class ViewType(val value: Int) {
        object Warning : ViewType(2)
        object Notice : ViewType(3)
        object Info : ViewType(4)
        object ActionBar : ViewType(5)
        object TagGroup : ViewType(6)
        object Relevant : ViewType(7)
        object SmartCoupon : ViewType(8)
        object KeywordBanner : ViewType(9)
        object SearchItem : ViewType(10)
        object BrandBanner : ViewType(11)
        object SearchError : ViewType(12)
        object CPFBanner : ViewType(13)
        object RakumaWidget : ViewType(14)

        companion object {
            /**
             * Maps a view-type int back to its object. Null, or any number not listed here (for
             * example 1), yields null, so onCreateViewHolder defers to the base adapter. A new row
             * kind needs an entry both here and in onCreateViewHolder.
             */
            fun fromValue(viewType: Int?): ViewType? {
                return when (viewType) {
                    Warning.value -> Warning
                    Notice.value -> Notice
                    Info.value -> Info
                    ActionBar.value -> ActionBar
                    TagGroup.value -> TagGroup
                    Relevant.value -> Relevant
                    SmartCoupon.value -> SmartCoupon
                    KeywordBanner.value -> KeywordBanner
                    SearchItem.value -> SearchItem
                    BrandBanner.value -> BrandBanner
                    SearchError.value -> SearchError
                    CPFBanner.value -> CPFBanner
                    RakumaWidget.value -> RakumaWidget
                    else -> null
                }
            }
        }
    }

    /**
     * Set in onAttachedToRecyclerView and read in each holder's init. A holder built before
     * attachment would therefore give its helper null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * List or grid presentation for the whole result list.
     */
    var viewMode: ViewMode = ViewMode.List
        set(value) {
            field = value
            // Rebinds every row so that bind passes the new mode into ItemTrackingInfo and into
            // ActionBar items.
            notifyDataSetChanged()
        }

    /**
     * Cache from row kind to the index in items of the first item of that kind. bind fills it
     * lazily with getOrPut, so each kind is searched once and later binds of that kind reuse the
     * stored index without searching again.
     */
    private val indexOfFirsts = mutableMapOf<ViewType, Int>()

    /**
     * Position 0 is the header and the last position is the footer when the base adapter has them.
     * Every other position must hold an item with a non-null viewType, because the !! throws
     * otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> BaseAdapter.ViewType.Header.value
            position == itemCount - 1 && hasFooter() -> BaseAdapter.ViewType.Footer.value
            else -> getItem(position).viewType!!.value
        }
    }

    /**
     * Keeps the RecyclerView so that holders created afterwards can hand it to their view helpers.
     */
    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    /**
     * Only BaseListViewHolder rows are bound here. Holders produced by super.onCreateViewHolder
     * are left to whatever the base adapter does for them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseListViewHolder<*, *>) {
            // Generic type arguments are erased at runtime, so this cast only satisfies the
            // compiler. bind takes SearchResultAdapterItem for every holder subclass.
            @Suppress("UNCHECKED_CAST")
            (holder as BaseListViewHolder<ViewDataBinding, BaseViewHelper<ViewDataBinding>>).bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each recognized type gets its own holder class. Types that fromValue does not know,
        // returning null, go to the base adapter.
        return when (ViewType.fromValue(viewType)) {
            ViewType.Warning -> WarningMessageViewHolder(inflater, parent)
            ViewType.Notice -> NoticeMessageViewHolder(inflater, parent)
            ViewType.Info -> InfoMessageViewHolder(inflater, parent)
            ViewType.ActionBar -> PrefectureViewHolder(inflater, parent)
            ViewType.TagGroup -> TagGroupViewHolder(inflater, parent)
            ViewType.Relevant -> RelevantViewHolder(inflater, parent)
            ViewType.SmartCoupon -> SmartCouponViewHolder(inflater, parent)
            ViewType.KeywordBanner -> KeywordBannerViewHolder(inflater, parent)
            ViewType.BrandBanner -> BrandBannerViewHolder(inflater, parent)
            ViewType.SearchError -> SearchItemErrorViewHolder(inflater, parent)
            ViewType.CPFBanner -> CPFBannerViewHolder(inflater, parent)
            ViewType.RakumaWidget -> RakumaWidgetViewHolder(inflater, parent)
            // Search items use one view-type code in both modes, so the layout is chosen from
            // viewMode at the moment the holder is created.
            ViewType.SearchItem -> {
                if (viewMode == ViewMode.List) {
                    SearchItemListViewHolder(inflater, parent)
                } else {
                    SearchItemGridViewHolder(inflater, parent)
                }
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Each holder below pairs one layout resource with its own new view helper instance, so no
     * helper is shared between rows.
     */
    inner class WarningMessageViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultWarningBinding, SearchResultWarningViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_warning,
            SearchResultWarningViewHelper()
        )

    inner class NoticeMessageViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultNoticeBinding, SearchResultNoticeViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_notice,
            SearchResultNoticeViewHelper()
        )

    inner class InfoMessageViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultInfoBinding, SearchResultInfoViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_info,
            SearchResultInfoViewHelper()
        )

    /**
     * Built for ViewType.ActionBar and inflates the action bar layout.
     */
    inner class PrefectureViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultActionBarBinding, SearchResultActionBarViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_action_bar,
            SearchResultActionBarViewHelper()
        )

    inner class TagGroupViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultTagGroupBinding, SearchResultRecommendTagGroupViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_tag_group,
            SearchResultRecommendTagGroupViewHelper()
        )

    inner class RelevantViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultRelevantBinding, SearchResultRelevantViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_relevant,
            SearchResultRelevantViewHelper()
        )

    inner class SmartCouponViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultSmartCouponBinding, SearchResultSmartCouponViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_smart_coupon,
            SearchResultSmartCouponViewHelper()
        )

    inner class KeywordBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultKeywordBannerBinding, SearchResultKeywordBannerViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_keyword_banner,
            SearchResultKeywordBannerViewHelper()
        )

    inner class BrandBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultBrandBannerBinding, SearchResultBrandBannerViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_brand_banner,
            SearchResultBrandBannerViewHelper()
        )

    /**
     * List variant of the search item row, created when viewMode is ViewMode.List.
     */
    inner class SearchItemListViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultSearchItemListBinding, SearchResultSearchItemListViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_search_item_list,
            SearchResultSearchItemListViewHelper()
        )

    /**
     * Grid variant of the search item row, created for any viewMode other than ViewMode.List.
     */
    inner class SearchItemGridViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultSearchItemGridBinding, SearchResultSearchItemGridViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_search_item_grid,
            SearchResultSearchItemGridViewHelper()
        )

    inner class SearchItemErrorViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultSearchErrorBinding, SearchResultErrorViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_search_error,
            SearchResultErrorViewHelper()
        )

    inner class CPFBannerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultCpfBannerBinding, CPFBannerViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_cpf_banner,
            CPFBannerViewHelper()
        )

    inner class RakumaWidgetViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemSearchResultRakumaBinding, SearchResultRakumaViewHelper>(
            inflater,
            parent,
            R.layout.item_search_result_rakuma,
            SearchResultRakumaViewHelper()
        )

    /**
     * Implemented by the host to receive Events raised inside rows. The adapter only forwards the
     * instance to each helper.
     */
    interface EventTriggerListener {
        fun onEvent(event: Event)
    }

    /**
     * Shared holder logic: it inflates the layout or uses a supplied binding, links the helper to
     * the binding once, and on every bind builds tracking data and calls the helper's update. It
     * is an inner class so it can read the adapter's shared fields, its index cache and its
     * RecyclerView.
     */
    open inner class BaseListViewHolder<Binding : ViewDataBinding, ViewHelper : BaseViewHelper<Binding>>
    /**
     * The default binding inflates with attachToParent set to false, because RecyclerView attaches
     * item views itself. binding.root becomes the holder's item view.
     */
    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        @Suppress("PropertyName") protected val viewHelper: ViewHelper,
        @Suppress("PropertyName") protected val binding: Binding =
            DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    ) : BaseAdapter<SearchResultAdapterItem>.BaseViewHolder<SearchResultAdapterItem>(binding.root) {

        init {
            // Runs once per holder, before any bind, so the helper is linked to this binding and
            // to the list it sits in.
            viewHelper.setParentView(binding, recyclerView)
        }

        fun bind(data: SearchResultAdapterItem) {
            super.bindData(data)

            // Index of the first item of this row's kind. For example, with items [Info,
            // ActionBar, SearchItem, SearchItem], any SearchItem row gets 2, and a kind absent
            // from items would cache -1. The !! needs a non-null viewType, as in getItemViewType.
            val indexOfFirst = this@SearchResultAdapter.indexOfFirsts.getOrPut(data.viewType!!) {
                this@SearchResultAdapter.items.indexOfFirst { it.viewType == data.viewType }
            }
            // if keyword banner is before item, subtract 1
            val bindingAdapterPosition = if (this@BaseListViewHolder.bindingAdapterPosition > (this@SearchResultAdapter.indexOfFirsts[ViewType.KeywordBanner] ?: Int.MAX_VALUE)) {
                // The shift applies only once some keyword banner row has been bound and its index
                // cached; otherwise the Int.MAX_VALUE default leaves positions unchanged. For
                // example, with the banner cached at 3, a row at adapter position 5 is tracked as
                // 4, while a row at 2 stays 2.
                this@BaseListViewHolder.bindingAdapterPosition - 1
            } else {
                this@BaseListViewHolder.bindingAdapterPosition
            }
            // Bundles the adjusted position, the first index of this kind, the page name and the
            // current mode for the helper's tracking.
            val trackInfo = ItemTrackingInfo(bindingAdapterPosition, indexOfFirst, ratPageName ?: "search", viewMode)
            // Every shared dependency is passed on each call, so the helper sees the adapter's
            // current values rather than those present when the holder was created.
            viewHelper.update(
                binding,
                ratTracker,
                trackInfo,
                eventTriggerListener,
                commonPopupMenu,
                storeDispatcher,
                if (data is SearchResultAdapterItem.ActionBar) {
                    // Action bar items get a copy whose selection matches the adapter's current
                    // viewMode. The bar then shows the active mode without changing the item
                    // stored in the list.
                    data.copy(viewMode = data.viewMode.copy(selection = viewMode))
                } else {
                    data
                }
            )
        }
    }
}
