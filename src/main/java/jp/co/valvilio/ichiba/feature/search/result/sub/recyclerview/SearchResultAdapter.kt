/*
 * Feeds a RecyclerView of search results. Each row's SearchResultItem carries a ViewType, which
 * getItemViewType turns into an integer code, onCreateViewHolder maps back to a holder, and
 * onBindViewHolder hands to that holder's view helper. Item rows have no fixed code: their code is
 * chosen on every lookup from the store's current view mode and final price settings, so one item
 * can appear as a grid cell or as one of three list layouts. Every holder pairs an inflated
 * binding with a new helper and gives it the list's visible rectangle and a set of seen texts
 * shared by all holders. An optional ItemList, kept beside the rows, maps adapter positions to
 * item positions and totals for the tracking parameters each helper receives.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.finalpricedisclaimer.SearchResultFinalPriceDisclaimerViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.finalpricedisclaimer.SectionVisibilityListener
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.recommendtags.RecommendTagsViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.GridItemViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.ListItemControlPriceViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.ListItemTestPriceViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.ListItemViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer.ShippingDisclaimerViewHelper
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.SearchStore
import jp.co.valvilio.ichiba.framework.abtest.FinalPriceAbTestVariant
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.AdBinding
import unnamed.AdViewHelper
import unnamed.CarouselBinding
import unnamed.CarouselViewHelper
import unnamed.DisclaimerBinding
import unnamed.DisclaimerViewHelper
import unnamed.EmptyStateBinding
import unnamed.EmptyStateViewHelper
import unnamed.ErrorBinding
import unnamed.ErrorViewHelper
import unnamed.FilterBinding
import unnamed.FilterViewHelper
import unnamed.FinalPriceDisclaimerBinding
import unnamed.GridItemBinding
import unnamed.HeaderBinding
import unnamed.HeaderViewHelper
import unnamed.ItemList
import unnamed.ItemParams
import unnamed.ListItemBinding
import unnamed.ListItemControlPriceBinding
import unnamed.ListItemTestPriceBinding
import unnamed.LoadingBinding
import unnamed.LoadingViewHelper
import unnamed.ProductGridBinding
import unnamed.ProductGridViewHelper
import unnamed.PromoBinding
import unnamed.PromoViewHelper
import unnamed.RecommendBinding
import unnamed.RecommendTagsBinding
import unnamed.RecommendViewHelper
import unnamed.ResultCountBinding
import unnamed.ResultCountViewHelper
import unnamed.SearchTextFilterConstants
import unnamed.SeparatorBinding
import unnamed.SeparatorViewHelper
import unnamed.ShippingDisclaimerBinding
import unnamed.ShopInfoBinding
import unnamed.ShopInfoViewHelper2
import unnamed.SortBarBinding
import unnamed.SortBarViewHelper
import unnamed.SpecialBannerBinding
import unnamed.SpecialBannerViewHelper
import unnamed.SponsoredBinding
import unnamed.SponsoredViewHelper
import unnamed.TagBinding
import unnamed.TagViewHelper
import unnamed.ViewHelperBase

/**
 * The adapter reads state from and dispatches actions to store. It passes ratPageName and
 * trackingRepository unchanged into the parameters and calls of every helper.
 */
class SearchResultAdapter(
    val store: SearchStore,
    val ratPageName: String,
    val trackingRepository: TrackingRepository
) : SimpleAdapter<SearchResultItem>() {

    /**
     * Callback for events raised by view helpers; the adapter only forwards it to them.
     */
    interface EventTriggerListener {
        fun onEventTriggered(event: Event)
    }

    /**
     * The adapter reads this at each update, trigger or pause call rather than capturing it, so
     * setting it later reaches holders that already exist.
     */
    var eventTriggerListener: EventTriggerListener? = null

    /**
     * Handed to helpers only in update and may be null there.
     */
    var popupMenu: PopupMenu? = null

    /**
     * Every holder passes this same set to bind, so texts recorded by one row are visible to all
     * rows. The adapter itself prunes it only in removeExcludedTexts.
     */
    private val seenTexts = mutableSetOf<String>()

    /**
     * This is not cached: each read returns the store's state at that moment, so view types follow
     * state changes when rows are looked up again.
     */
    val searchState: SearchState
        get() = store.state

    /**
     * Raises the inherited dirty flag after the base call has stored the items.
     */
    override fun setItemsSilently(items: List<SearchResultItem>) {
        super.setItemsSilently(items)
        dirty.set(true)
    }

    // Drops every stored text that contains one of the filter keys.
    fun removeExcludedTexts() {
        seenTexts.removeIf { text ->
            text.contains(SearchTextFilterConstants.primary) || text.contains(SearchTextFilterConstants.secondary)
        }
    }

    /**
     * Used only for position translation; it stays null until updateItemList receives a list, and
     * lookups fall back while it is null.
     */
    private var itemList: ItemList? = null

    /**
     * Sets the rows and the position map together. A null list clears the rows to empty and clears
     * the map, so getItemCodeAt returns null and buildParams falls back to zero. The map is
     * assigned after setItems, so anything setItems runs synchronously still sees the previous
     * map.
     */
    fun updateItemList(list: ItemList?) {
        super.setItems(list ?: emptyList())
        itemList = list
    }

    /**
     * Returns null while no ItemList is set; otherwise returns whatever the ItemList reports for
     * that position.
     */
    fun getItemCodeAt(position: Int): Int? {
        return itemList?.itemCodeAt(position)
    }

    // Visible area of the list, captured when the first view holder is created.
    private lateinit var parentRect: Rect

    /**
     * Header and footer slots are decided by position alone, so those positions never reach
     * get(position). With one row and both a header and a footer, position 0 counts as the header
     * because that check runs first.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && hasHeader()) {
            return SimpleAdapter.ViewType.Header.value
        }

        if (position == itemCount - 1 && hasFooter()) {
            return SimpleAdapter.ViewType.Footer.value
        }

        val viewMode = searchState.viewModeState.viewMode
        val finalPriceFlag = searchState.finalPriceState.isEnabled
        val finalPriceVariant = searchState.finalPriceState.variant

        // Other rows take the item's ViewType resolved against live state. For example, list mode
        // with final price enabled and the Control variant gives 11 for every item row.
        return get(position).viewType.resolveCode(viewMode, finalPriceFlag, finalPriceVariant)
    }

    /**
     * bind runs once per holder in its init, while this unbind runs on every detach. Holders
     * created by the base class are left alone.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is BindingViewHolder<*, *>) {
            holder.unbind()
        }
    }

    @Suppress("LongMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The rectangle is captured once from the first parent and reused for every later holder,
        // even if the list's visible area changes afterwards. It must be set before any holder is
        // built, because BindingViewHolder's init reads it.
        if (!::parentRect.isInitialized) {
            parentRect = Rect().also(parent::getGlobalVisibleRect)
        }

        // Codes arrive from getItemViewType. A code that matches no ViewType makes fromViewType
        // return null and falls to the base adapter. Adding a ViewType needs both an entry in
        // fromViewType and a branch here.
        return when (ViewType.fromViewType(viewType)) {
            ViewType.Carousel -> CarouselHolder(inflater, parent)
            ViewType.ProductGrid -> ProductGridHolder(inflater, parent)
            ViewType.Header -> HeaderHolder(inflater, parent)
            ViewType.RecommendTags -> RecommendTagsHolder(inflater, parent)
            ViewType.Recommend -> RecommendHolder(inflater, parent)
            ViewType.SortBar -> SortBarHolder(inflater, parent)
            ViewType.ResultCount -> ResultCountHolder(inflater, parent)
            ViewType.Tag -> TagHolder(inflater, parent)
            ViewType.ItemViewType.GridItemType -> GridItemHolder(inflater, parent)
            ViewType.ItemViewType.ListItemType.ListItemNoPriceType -> {
                ListItemHolder(inflater, parent)
            }
            // FinalPriceType is the disclaimer row with a fixed code of 19, not an item layout.
            ViewType.FinalPriceType -> FinalPriceDisclaimerHolder(inflater, parent)
            ViewType.ShippingDisclaimer -> ShippingDisclaimerHolder(inflater, parent)
            ViewType.Promo -> PromoHolder(inflater, parent)
            ViewType.Filter -> FilterHolder(inflater, parent)
            ViewType.Ad -> AdHolder(inflater, parent)
            ViewType.Sponsored -> SponsoredHolder(inflater, parent)
            ViewType.ShopInfo -> ShopInfoHolder(inflater, parent)
            ViewType.Error -> ErrorHolder(inflater, parent)
            ViewType.Separator -> SeparatorHolder(inflater, parent)
            // Each of the three list layouts and the grid gets its own holder, because resolveCode
            // gives them the distinct codes 10, 11, 26 and 12.
            ViewType.ItemViewType.ListItemType.ListItemControlPriceType -> {
                ListItemControlPriceHolder(inflater, parent)
            }
            ViewType.ItemViewType.ListItemType.ListItemTestPriceType -> {
                ListItemTestPriceHolder(inflater, parent)
            }
            ViewType.Loading -> LoadingHolder(inflater, parent)
            ViewType.Disclaimer -> DisclaimerHolder(inflater, parent)
            ViewType.EmptyState -> EmptyStateHolder(inflater, parent)
            ViewType.SpecialBanner -> SpecialBannerHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only BindingViewHolders are updated; holders created by the base adapter receive nothing
     * here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    /**
     * Binds its helper once at construction with the shared parentRect and seenTexts. It then
     * forwards update, trigger, pause and unbind to that same helper, together with the adapter's
     * store, tracking and listener values.
     */
    open inner class BindingViewHolder<Binding : ViewBinding, ViewHelper : ViewHelperBase<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<SearchResultItem>(binding.root) {

        init {
            // This runs while the subclass is being constructed, so parentRect must already be
            // set. Building a holder before the first onCreateViewHolder call would fail on the
            // lateinit.
            viewHelper.bind(binding, parentRect, seenTexts)
        }

        /**
         * Returns null before the holder has data. Example: adapter position 7, with an ItemList
         * that maps it to 5 and reports a total of 40, gives 7, 5 and 40. Without an ItemList, the
         * item position and size both become 0 while the adapter position stays 7.
         */
        fun buildParams(): ItemParams? {
            if (!isDataInitialized) return null

            val position = itemList?.itemPositionAt(adapterPosition) ?: 0
            val size = itemList?.totalCount() ?: 0

            return ItemParams(
                data.viewType,
                adapterPosition,
                position,
                size,
                ratPageName,
                store.trackingInfo()
            )
        }

        /**
         * Gives the helper the current listener and a dispatch reference. It is open for
         * subclasses, though none here overrides it, and nothing in the adapter calls it.
         */
        open fun onPause() {
            viewHelper.pause(
                binding,
                eventTriggerListener,
                store::dispatch
            )
        }

        fun unbind() {
            viewHelper.unbind(binding)
        }

        /**
         * Takes the same inputs as update minus the popup menu and dispatch. It stops silently
         * when there is no data yet or when the parameters cannot be built.
         */
        fun bindTrigger() {
            if (!isDataInitialized) return

            val params = buildParams() ?: return
            viewHelper.bindTrigger(
                binding,
                trackingRepository,
                params,
                eventTriggerListener,
                data
            )
        }

        /**
         * The base update runs before buildParams, which reads the holder's data. A null item
         * stops after the base call and leaves the views as they were.
         */
        override fun update(data: SearchResultItem?) {
            super.update(data)

            if (data == null) {
                return
            }

            val params = buildParams() ?: return
            viewHelper.update(
                binding,
                trackingRepository,
                params,
                eventTriggerListener,
                popupMenu,
                store::dispatch,
                data
            )
        }
    }

    /**
     * Each holder from here on only chooses a binding and a fresh helper; all of its behaviour
     * comes from BindingViewHolder and that helper.
     */
    inner class HeaderHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<HeaderBinding, HeaderViewHelper>(
            HeaderBinding.inflate(inflater, parent, false),
            HeaderViewHelper()
        )

    inner class SortBarHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<SortBarBinding, SortBarViewHelper>(
            SortBarBinding.inflate(inflater, parent, false),
            SortBarViewHelper()
        )

    inner class ResultCountHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ResultCountBinding, ResultCountViewHelper>(
            ResultCountBinding.inflate(inflater, parent, false),
            ResultCountViewHelper()
        )

    /**
     * This holder also acts as its own helper's visibility listener, so the helper can show or
     * collapse the whole disclaimer row.
     */
    inner class FinalPriceDisclaimerHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<
            FinalPriceDisclaimerBinding,
            SearchResultFinalPriceDisclaimerViewHelper
            >(
            binding = FinalPriceDisclaimerBinding.inflate(
                inflater,
                parent,
                false
            ),
            viewHelper = SearchResultFinalPriceDisclaimerViewHelper()
        ),
        SectionVisibilityListener {

        init {
            // Superclass init runs first, so bind has already been called before this listener is
            // registered.
            viewHelper.setVisibilityListener(this)
        }

        // Toggles the row's root view as a whole, not its individual children.
        override fun visible(value: Boolean) {
            if (value) {
                binding.root.showSection()
            } else {
                binding.root.hideSection()
            }
        }
    }

    inner class ShopInfoHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ShopInfoBinding, ShopInfoViewHelper2>(
            ShopInfoBinding.inflate(inflater, parent, false),
            ShopInfoViewHelper2()
        )

    inner class ProductGridHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ProductGridBinding, ProductGridViewHelper>(
            ProductGridBinding.inflate(inflater, parent, false),
            ProductGridViewHelper()
        )

    inner class RecommendHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<RecommendBinding, RecommendViewHelper>(
            RecommendBinding.inflate(inflater, parent, false),
            RecommendViewHelper()
        )

    inner class CarouselHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<CarouselBinding, CarouselViewHelper>(
            CarouselBinding.inflate(inflater, parent, false),
            CarouselViewHelper()
        )

    inner class AdHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<AdBinding, AdViewHelper>(
            AdBinding.inflate(inflater, parent, false),
            AdViewHelper()
        )

    inner class TagHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<TagBinding, TagViewHelper>(
            TagBinding.inflate(inflater, parent, false),
            TagViewHelper()
        )

    inner class EmptyStateHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<EmptyStateBinding, EmptyStateViewHelper>(
            EmptyStateBinding.inflate(inflater, parent, false),
            EmptyStateViewHelper()
        )

    inner class LoadingHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<LoadingBinding, LoadingViewHelper>(
            LoadingBinding.inflate(inflater, parent, false),
            LoadingViewHelper()
        )

    inner class ErrorHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ErrorBinding, ErrorViewHelper>(
            ErrorBinding.inflate(inflater, parent, false),
            ErrorViewHelper()
        )

    inner class FilterHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<FilterBinding, FilterViewHelper>(
            FilterBinding.inflate(inflater, parent, false),
            FilterViewHelper()
        )

    inner class GridItemHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<GridItemBinding, GridItemViewHelper>(
            GridItemBinding.inflate(inflater, parent, false),
            GridItemViewHelper()
        )

    inner class ListItemHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ListItemBinding, ListItemViewHelper>(
            ListItemBinding.inflate(inflater, parent, false),
            ListItemViewHelper()
        )

    inner class ListItemTestPriceHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ListItemTestPriceBinding, ListItemTestPriceViewHelper>(
            ListItemTestPriceBinding.inflate(inflater, parent, false),
            ListItemTestPriceViewHelper()
        )

    inner class ListItemControlPriceHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ListItemControlPriceBinding, ListItemControlPriceViewHelper>(
            ListItemControlPriceBinding.inflate(inflater, parent, false),
            ListItemControlPriceViewHelper()
        )

    inner class DisclaimerHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<DisclaimerBinding, DisclaimerViewHelper>(
            DisclaimerBinding.inflate(inflater, parent, false),
            DisclaimerViewHelper()
        )

    inner class PromoHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<PromoBinding, PromoViewHelper>(
            PromoBinding.inflate(inflater, parent, false),
            PromoViewHelper()
        )

    inner class ShippingDisclaimerHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ShippingDisclaimerBinding, ShippingDisclaimerViewHelper>(
            ShippingDisclaimerBinding.inflate(inflater, parent, false),
            ShippingDisclaimerViewHelper()
        )

    inner class SponsoredHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<SponsoredBinding, SponsoredViewHelper>(
            SponsoredBinding.inflate(inflater, parent, false),
            SponsoredViewHelper()
        )

    inner class SeparatorHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<SeparatorBinding, SeparatorViewHelper>(
            SeparatorBinding.inflate(inflater, parent, false),
            SeparatorViewHelper()
        )

    inner class RecommendTagsHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<RecommendTagsBinding, RecommendTagsViewHelper>(
            RecommendTagsBinding.inflate(inflater, parent, false),
            RecommendTagsViewHelper()
        )

    inner class SpecialBannerHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<SpecialBannerBinding, SpecialBannerViewHelper>(
            SpecialBannerBinding.inflate(inflater, parent, false),
            SpecialBannerViewHelper()
        )

    /**
     * These codes are the RecyclerView view types, and each object has a distinct one. Item types
     * stored on rows are only placeholders, which resolveCode swaps for the layout that matches
     * current state.
     */
    sealed class ViewType(val code: Int) {

        // Being sealed, this type makes resolveItemType always return one of the four item
        // layouts.
        sealed class ItemViewType(code: Int) : ViewType(code) {

            sealed class ListItemType(code: Int) : ItemViewType(code) {
                object ListItemNoPriceType : ListItemType(10)
                object ListItemControlPriceType : ListItemType(11)
                object ListItemTestPriceType : ListItemType(26)
            }

            object GridItemType : ItemViewType(12)

            companion object {
                /**
                 * List mode chooses by flag, then variant: with the flag off it gives 10 whatever
                 * the variant is; Test gives 26 and Control gives 11. Grid gives 12 and ignores
                 * the final price settings. The inner when has no else, so a new variant needs its
                 * own branch.
                 */
                fun resolveItemType(
                    viewMode: ViewMode,
                    finalPriceFlag: Boolean,
                    finalPriceVariant: FinalPriceAbTestVariant
                ): ItemViewType {
                    // ViewMode.List is matched by type, and Grid by identity.
                    return when (viewMode) {
                        is ViewMode.List -> {
                            if (finalPriceFlag) {
                                when (finalPriceVariant) {
                                    FinalPriceAbTestVariant.Test -> ListItemType.ListItemTestPriceType
                                    FinalPriceAbTestVariant.Control -> ListItemType.ListItemControlPriceType
                                }
                            } else {
                                ListItemType.ListItemNoPriceType
                            }
                        }
                        ViewMode.Grid -> GridItemType
                    }
                }
            }
        }

        // Non-item types keep these fixed codes, and resolveCode returns them as they are.
        object Header : ViewType(5)
        object SortBar : ViewType(13)
        object ResultCount : ViewType(16)
        object FinalPriceType : ViewType(19)
        object ShopInfo : ViewType(22)
        object ProductGrid : ViewType(4)
        object Recommend : ViewType(9)
        object Carousel : ViewType(3)
        object Ad : ViewType(18)
        object Tag : ViewType(17)
        object EmptyState : ViewType(25)
        object Loading : ViewType(23)
        object Error : ViewType(7)
        object Filter : ViewType(15)
        object Disclaimer : ViewType(24)
        object Promo : ViewType(14)
        object ShippingDisclaimer : ViewType(20)
        object Sponsored : ViewType(21)
        object Separator : ViewType(8)
        object RecommendTags : ViewType(6)
        object SpecialBanner : ViewType(2)

        // Any item type ignores its own code. A row stored as GridItemType, shown in list mode
        // with final price off, returns 10.
        fun resolveCode(
            viewMode: ViewMode,
            finalPriceFlag: Boolean,
            finalPriceVariant: FinalPriceAbTestVariant
        ): Int {
            if (this !is ItemViewType) {
                return code
            }

            return ItemViewType.resolveItemType(viewMode, finalPriceFlag, finalPriceVariant).code
        }

        companion object {
            /**
             * A linear search over a list built again on each call, returning the first object
             * whose code matches. A null argument or an unknown code gives null. All 25 objects
             * are listed; a ViewType missing from this list can never get its own holder.
             */
            fun fromViewType(viewType: Int?): ViewType? {
                return listOf(
                    SpecialBanner,
                    Carousel,
                    ProductGrid,
                    Header,
                    RecommendTags,
                    Ad,
                    Sponsored,
                    ShopInfo,
                    Error,
                    Separator,
                    Recommend,
                    SortBar,
                    Promo,
                    Filter,
                    ResultCount,
                    Tag,
                    ItemViewType.ListItemType.ListItemNoPriceType,
                    ItemViewType.ListItemType.ListItemControlPriceType,
                    ItemViewType.ListItemType.ListItemTestPriceType,
                    ItemViewType.GridItemType,
                    FinalPriceType,
                    ShippingDisclaimer,
                    Loading,
                    Disclaimer,
                    EmptyState
                ).firstOrNull { viewType == it.code }
            }
        }
    }
}
