/*
 * Feeds a search result RecyclerView: each SearchResultItem maps to an integer view type, a holder
 * pairing an inflated view binding with a helper object is created for that type, and binding
 * hands the item plus store, tracking and listener context to that helper. getItemViewType asks
 * the item's ViewType to resolve itself against the store's current view mode and final price
 * settings, and onCreateViewHolder turns the integer back into a ViewType through ViewTypeFactory.
 * Every holder shares the adapter's parentRect and ignoredStrings set, and parentRect must be
 * captured before any holder is constructed. setItemList supplies a SpannedList whose index
 * helpers feed positions and counts into each holder's tracking data.
 */
package unnamed

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.finalpricedisclaimer.SearchResultFinalPriceDisclaimerViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.relevant.SearchResultRelevantViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.FinalPriceSearchItemHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.GridSearchItemSection
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.ListSearchItemSection
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem.SearchItemSection
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchtype.SearchResultSearchTypeViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer.ShippingDisclaimerViewHelper
import jp.co.valvilio.ichiba.feature.search.result.sub.sections.smartcoupon.SmartCouponSection
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.feature.search.state.Store
import jp.co.valvilio.ichiba.framework.abtest.FinalPriceAbTestVariant
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import unnamed.SearchResultAdapter.ViewType.*
import unnamed.SearchResultAdapter.ViewType.ListViewType.FinalPriceListViewType.*
import unnamed.SearchResultAdapter.ViewType.ListViewType.GridViewType

/**
 * store supplies the search state read on every view type lookup and the handle function wrapped
 * into each ActionHandler; ratPageName and trackingRepository are passed unchanged into every
 * tracking call.
 */
class SearchResultAdapter(
    val store: Store,
    val ratPageName: String,
    val trackingRepository: TrackingRepository
) : SimpleAdapter<SearchResultItem>() {

    /**
     * Releases the helper's work when a row leaves the window; the safe cast skips holders that
     * are not ItemViewHolder, such as those from the superclass fallback in onCreateViewHolder.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder as? ItemViewHolder<*, *>)?.unbind()
    }

    /**
     * Read at each prepare, track and bind call rather than captured, so setting or clearing it
     * affects later calls only; null is passed straight through to helpers.
     */
    var eventListener: SearchEventListener? = null

    /**
     * Set together with the item list by setItemList; while null, getItemIdAt and getItemsBeforeId
     * return null and tracking counts fall back to 0.
     */
    private var spannedList: SpannedList? = null

    /**
     * Passed to every helper's onTrack on bind; stays null until assigned from outside.
     */
    var popupMenu: PopupMenu? = null

    /**
     * Read from the store on each access, so a view type lookup reflects the store's view mode and
     * final price settings at that moment.
     */
    val searchState: SearchState
        get() {
            return store.state
        }

    /**
     * One instance is handed by reference to every holder's helper through bindTracking, so
     * changes made through it are seen by all rows at once.
     */
    private val ignoredStrings: MutableSet<String> = mutableSetOf()

    /**
     * Drops only entries that contain the item tag or the banner tag; an entry holding
     * ViewTrackable.itemTag is removed, while one with neither tag stays in the set.
     */
    fun removeIgnoredStrings() {
        ignoredStrings.removeIf { it.contains(ViewTrackable.itemTag) || it.contains(ViewTrackable.bannerTag) }
    }

    /**
     * Maps an adapter position to its index within the search content through the spanned list;
     * null when no spanned list has been set.
     */
    fun getItemIdAt(position: Int): Int? {
        return spannedList?.toAdjustedIndex(position)
    }

    /**
     * The number of rows before the given position that are not search content (headers and
     * sandwiches), or null while no spanned list is set.
     */
    fun getItemsBeforeId(position: Int): Int? {
        // Example: if position 7 maps to adjusted index 5, two non-content rows precede it and 2
        // is returned.
        return getItemIdAt(position)?.let { position - it }
    }

    /**
     * Non-list items return their own ViewType value. Example: an item whose viewType is a
     * ListViewType, shown in list mode with final price enabled and the Test variant, resolves to
     * 26; the same item in grid mode resolves to 12.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is the header only while hasHeader() is true; otherwise it is resolved
            // like any item.
            position == 0 && hasHeader() -> SimpleAdapter.ViewType.Header.value
            // With a single row and both a header and a footer, the header branch wins because it
            // is checked first.
            position == itemCount - 1 && hasFooter() -> SimpleAdapter.ViewType.Footer.value
            else -> {
                get(position).viewType.resolveViewType(
                    searchState.viewMode.getEffectiveMode(),
                    searchState.finalPrice.isEnabled(),
                    searchState.finalPrice.abTestVariant
                )
            }
        }
    }

    /**
     * Receives Events raised by the helpers; the adapter itself only stores the listener and
     * passes it along.
     */
    interface SearchEventListener {
        fun onEvent(event: Event)
    }

    /**
     * Only ItemViewHolder rows receive data here; any other holder is left as created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder<*, *>) {
            holder.update(get(position))
        }
    }

    /**
     * The parentRect check must come before the when, because every ItemViewHolder reads
     * parentRect in its init block.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The visible area of the list is captured once and shared with every section
        if (!::parentRect.isInitialized) {
            // getGlobalVisibleRect fills the new Rect with the parent's visible area in screen
            // coordinates; its Boolean result is discarded by also.
            parentRect = Rect().also(parent::getGlobalVisibleRect)
        }

        // Any integer ViewTypeFactory does not know yields null and falls to the superclass;
        // adding a ViewType needs an entry both in fromViewType and in this when.
        return when (ViewType.fromViewType(viewType)) {
            WarningViewType -> WarningHolder(inflater, parent)
            NoticeViewType -> NoticeHolder(inflater, parent)
            ItemPopupViewType -> ItemPopupHolder(inflater, parent)
            ViewTypeHeaderSlot -> HeaderSectionHolder(inflater, parent)
            RecommendedFilterGroupViewType -> RecommendedFilterGroupHolder(inflater, parent)
            ProductFilterViewType -> ProductFilterHolder(inflater, parent)
            SearchItemBinderViewType -> SearchItemBinderHolder(inflater, parent)
            SearchItemImageViewType -> SearchItemImageHolder(inflater, parent)
            RelevantViewType -> RelevantHolder(inflater, parent)
            SmartCouponViewType -> SmartCouponHolder(inflater, parent)
            BannerImageViewType -> BannerImageHolder(inflater, parent)
            NativeBannerViewType -> NativeBannerHolder(inflater, parent)
            VisualBannerViewType -> VisualBannerHolder(inflater, parent)
            TrackingInfoViewType -> TrackingInfoHolder(inflater, parent)
            CpfBannerViewType -> CpfBannerHolder(inflater, parent)
            SubFilterViewType -> SubFilterHolder(inflater, parent)
            // List items reach these four branches only through resolveFinalPriceType, since
            // getItemViewType never returns a list item's own value.
            ListViewTypeNoFinalPrice -> ListSearchItemHolder(inflater, parent)
            ListViewTypeFinalPriceControl -> FinalPriceControlItemHolder(inflater, parent)
            ListViewTypeFinalPriceTest -> FinalPriceTestItemHolder(inflater, parent)
            GridViewType -> GridSearchItemHolder(inflater, parent)
            FinalPriceDisclaimerViewType -> FinalPriceDisclaimerHolder(inflater, parent)
            ShippingDisclaimerViewType -> ShippingDisclaimerHolder(inflater, parent)
            RelatedKeywordsViewType -> RelatedKeywordsHolder(inflater, parent)
            SearchTypeViewType -> SearchTypeHolder(inflater, parent)
            WidgetViewType -> WidgetHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Each holder below inflates its layout with attachToParent false, leaving attachment to the
     * RecyclerView, and creates its own helper instance, so no helper is shared between rows.
     */
    inner class WarningHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SearchResultWarningBinding, ShopTopTrackingBinder>(
        SearchResultWarningBinding.inflate(
            inflater,
            parent,
            false
        ),
        ShopTopTrackingBinder()
    )

    inner class HeaderSectionHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<ItemSearchResultActionBarBinding, SearchFilterBinder>(
        ItemSearchResultActionBarBinding.inflate(
            inflater,
            parent,
            false
        ),
        SearchFilterBinder()
    )

    inner class BannerImageHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<BannerImageBinding, BannerImageBinder>(
        BannerImageBinding.inflate(inflater, parent, false),
        BannerImageBinder()
    )

    inner class NoticeHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SearchResultNoticeBinding, SearchResultNoticeBinder>(
        SearchResultNoticeBinding.inflate(
            inflater,
            parent,
            false
        ),
        SearchResultNoticeBinder()
    )

    inner class ProductFilterHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SearchResultProductFilterBinding, ProductFilterViewDelegate>(
        SearchResultProductFilterBinding.inflate(
            inflater,
            parent,
            false
        ),
        ProductFilterViewDelegate()
    )

    inner class WidgetHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ItemViewHolder<RakumaWidgetBinding, RakumaWidgetSection>(
            RakumaWidgetBinding.inflate(inflater, parent, false),
            RakumaWidgetSection()
        )

    inner class RecommendedFilterGroupHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<ItemSearchResultRecommendedFilterGroupBinding, RecommendedFilterGroupBinder>(
        ItemSearchResultRecommendedFilterGroupBinding.inflate(
            inflater,
            parent,
            false
        ),
        RecommendedFilterGroupBinder()
    )

    inner class VisualBannerHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<VisualBannerBinding, VisualBannerDelegate>(
        VisualBannerBinding.inflate(inflater, parent, false),
        VisualBannerDelegate()
    )

    inner class RelatedKeywordsHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) :
        ItemViewHolder<RelatedKeywordsBinding, RelatedKeywordsSection>(
            RelatedKeywordsBinding.inflate(inflater, parent, false),
            RelatedKeywordsSection()
        )

    inner class TrackingInfoHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SearchErrorBinding, TrackingInfoBinder>(
        SearchErrorBinding.inflate(inflater, parent, false),
        TrackingInfoBinder()
    )

    inner class NativeBannerHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<NativeBannerBinding, SearchBannerDelegate>(
        NativeBannerBinding.inflate(inflater, parent, false),
        SearchBannerDelegate()
    )

    inner class CpfBannerHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<CpfBannerBinding, CpfBannerDelegate>(
        CpfBannerBinding.inflate(inflater, parent, false),
        CpfBannerDelegate()
    )

    inner class SearchItemBinderHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SimilarImageFilterItemBinding, SearchItemBinder>(
        SimilarImageFilterItemBinding.inflate(inflater, parent, false),
        SearchItemBinder()
    )

    inner class ItemPopupHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<ItemPopupBinding, ItemPopupBinder>(
        ItemPopupBinding.inflate(inflater, parent, false),
        ItemPopupBinder()
    )

    inner class SubFilterHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<ItemSearchResultRebatesBinding, RebatesWidget>(
        ItemSearchResultRebatesBinding.inflate(
            inflater,
            parent,
            false
        ),
        RebatesWidget()
    )

    inner class SearchItemImageHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SearchItemImageBinding, SearchItemImageBinder>(
        SearchItemImageBinding.inflate(inflater, parent, false),
        SearchItemImageBinder()
    )

    inner class RelevantHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SearchResultRelevantBinding, SearchResultRelevantViewHelper>(
        SearchResultRelevantBinding.inflate(inflater, parent, false),
        SearchResultRelevantViewHelper()
    )

    inner class SmartCouponHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SmartCouponBinding, SmartCouponSection>(
        SmartCouponBinding.inflate(inflater, parent, false),
        SmartCouponSection()
    )

    inner class SearchTypeHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SearchTypeBinding, SearchResultSearchTypeViewHelper>(
        SearchTypeBinding.inflate(inflater, parent, false),
        SearchResultSearchTypeViewHelper()
    )

    inner class ListSearchItemHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<ItemSearchResultBinding, ListSearchItemSection>(
        ItemSearchResultBinding.inflate(
            inflater,
            parent,
            false
        ),
        ListSearchItemSection()
    )

    inner class FinalPriceTestItemHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SearchItemFinalPriceBinding, SearchItemSection>(
        SearchItemFinalPriceBinding.inflate(
            inflater,
            parent,
            false
        ),
        SearchItemSection()
    )

    inner class FinalPriceControlItemHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<FinalPriceItemBinding, FinalPriceSearchItemHelper>(
        FinalPriceItemBinding.inflate(
            inflater,
            parent,
            false
        ),
        FinalPriceSearchItemHelper()
    )

    inner class GridSearchItemHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<SearchItemBinding, GridSearchItemSection>(
        SearchItemBinding.inflate(
            inflater,
            parent,
            false
        ),
        GridSearchItemSection()
    )

    /**
     * Registers itself with the helper as the disclaimer callback, letting the helper toggle this
     * row's visibility.
     */
    inner class FinalPriceDisclaimerHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<FinalPriceDisclaimerBinding, SearchResultFinalPriceDisclaimerViewHelper>(
        FinalPriceDisclaimerBinding.inflate(
            inflater,
            parent,
            false
        ),
        SearchResultFinalPriceDisclaimerViewHelper()
    ), BooleanCallback {
        // Runs after the ItemViewHolder init, so bindTracking has already been called on the
        // helper before the callback is set.
        init {
            viewHelper.disclaimer = this
        }

        // true shows the whole row root and false hides it; showSection and hideSection receive
        // binding.root rather than an inner view.
        override fun onChanged(value: Boolean) {
            if (value) {
                showSection(binding.root)
            } else {
                hideSection(binding.root)
            }
        }
    }

    inner class ShippingDisclaimerHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : ItemViewHolder<ShippingDisclaimerBinding, ShippingDisclaimerViewHelper>(
        ShippingDisclaimerBinding.inflate(
            inflater,
            parent,
            false
        ),
        ShippingDisclaimerViewHelper()
    )

    /**
     * Base for every row: binding and helper are fixed for the holder's lifetime, while data
     * changes on each bind through update.
     */
    open inner class ItemViewHolder<Binding : ViewBinding, ViewHelper : ImpressionTracker<Binding>>(
        val binding: Binding,
        val viewHelper: ViewHelper
    ) : BaseAdapter.BaseViewHolder<SearchResultItem>(binding.root) {

        /**
         * Called from onViewDetachedFromWindow each time the row leaves the window.
         */
        fun unbind() {
            viewHelper.unbind(binding)
        }

        /**
         * Runs during construction, so parentRect must already be set by onCreateViewHolder, or
         * the lateinit read throws UninitializedPropertyAccessException.
         */
        init {
            viewHelper.bindTracking(binding, parentRect, ignoredStrings)
        }

        /**
         * Hands the helper the current listener and an ActionHandler forwarding to store.handle; a
         * new ActionHandler is created on each call.
         */
        open fun onPause() {
            viewHelper.prepare(
                binding,
                eventListener,
                ActionHandler(store::handle)
            )
        }

        /**
         * Returns silently when no data has been bound yet or no tracking info can be built, so
         * calling it on a fresh holder does nothing.
         */
        fun trackImpression() {
            if (!isDataInitialized()) return
            val info = buildTrackingData() ?: return
            viewHelper.track(
                binding,
                trackingRepository,
                info,
                eventListener,
                data
            )
        }

        /**
         * Positions come from adapterPosition at call time, so a holder that moves yields
         * different info. Example: at position 9 with two sandwiches before it and one header, the
         * info carries 9, 2 and 1; without a spanned list both counts are 0.
         */
        fun buildTrackingData(): ItemTrackingInfo? {
            return if (isDataInitialized()) {
                ItemTrackingInfo(
                    data.viewType,
                    adapterPosition,
                    spannedList?.countSandwichesBefore(adapterPosition) ?: 0,
                    spannedList?.headerCount ?: 0,
                    ratPageName,
                    store.toNonReusable()
                )
            } else {
                null
            }
        }

        /**
         * Called from onBindViewHolder; super.update runs first so that buildTrackingData can read
         * the new data.
         */
        override fun update(data: SearchResultItem?) {
            super.update(data)

            // A null item stops after the superclass update, with no tracking info built and no
            // helper call.
            if (data == null) return

            val info = buildTrackingData() ?: return

            // Unlike onPause, this also passes popupMenu and the bound item, and it runs on every
            // bind.
            viewHelper.onTrack(
                binding,
                trackingRepository,
                info,
                eventListener,
                popupMenu,
                ActionHandler(store::handle),
                data
            )
        }
    }

    /**
     * Set once by the first onCreateViewHolder call and read by every ItemViewHolder init
     * afterwards.
     */
    private lateinit var parentRect: Rect

    /**
     * Integer ids handed to RecyclerView for recycling; each value must be unique, because
     * fromViewType returns the first branch whose value matches.
     */
    sealed class ViewType(val value: Int) {
        // List-type items pick their concrete layout from the view mode and the final price test
        fun resolveViewType(
            viewMode: ViewMode,
            finalPriceFlag: Boolean,
            finalPriceVariant: FinalPriceAbTestVariant
        ): Int {
            // A ListViewType ignores its own value, so which list object an item carries makes no
            // difference to the result.
            return if (this is ListViewType) ListViewType.resolveFinalPriceType(
                viewMode,
                finalPriceFlag,
                finalPriceVariant
            ).value else this.value
        }

        object WarningViewType : ViewType(2)
        object NativeBannerViewType : ViewType(13)
        object TrackingInfoViewType : ViewType(15)
        object CpfBannerViewType : ViewType(16)
        object NoticeViewType : ViewType(3)
        object ItemPopupViewType : ViewType(4)
        object ViewTypeHeaderSlot : ViewType(5)
        object RecommendedFilterGroupViewType : ViewType(6)
        object RelevantViewType : ViewType(7)
        object SmartCouponViewType : ViewType(8)
        object BannerImageViewType : ViewType(9)

        /**
         * Groups the item types whose concrete layout depends on view mode and the final price
         * test.
         */
        sealed class ListViewType(value: Int) : ViewType(value) {
            sealed class FinalPriceListViewType(value: Int) : ListViewType(value) {
                object ListViewTypeNoFinalPrice : FinalPriceListViewType(10)
                object ListViewTypeFinalPriceControl : FinalPriceListViewType(11)
                object ListViewTypeFinalPriceTest : FinalPriceListViewType(26)
            }

            companion object {
                /**
                 * Example: List mode with the flag off gives 10 whatever the variant; with the
                 * flag on it gives 26 for Test and 11 for Control; Grid gives 12 whatever the
                 * flag. A variant other than Test or Control with the flag on throws
                 * NoWhenBranchMatchedException, which propagates out of getItemViewType.
                 */
                fun resolveFinalPriceType(
                    viewMode: ViewMode,
                    finalPriceFlag: Boolean,
                    finalPriceVariant: FinalPriceAbTestVariant
                ): ListViewType {
                    return when (viewMode) {
                        is ViewMode.List -> when {
                            finalPriceFlag -> when (finalPriceVariant) {
                                FinalPriceAbTestVariant.Test -> ListViewTypeFinalPriceTest
                                FinalPriceAbTestVariant.Control -> ListViewTypeFinalPriceControl
                                else -> throw NoWhenBranchMatchedException()
                            }

                            else -> ListViewTypeNoFinalPrice
                        }

                        ViewMode.Grid -> GridViewType
                    }
                }
            }

            object GridViewType : ListViewType(12)
        }

        object VisualBannerViewType : ViewType(14)
        object WidgetViewType : ViewType(25)
        object SubFilterViewType : ViewType(17)
        object ProductFilterViewType : ViewType(18)
        object FinalPriceDisclaimerViewType : ViewType(19)
        object ShippingDisclaimerViewType : ViewType(20)
        object SearchItemBinderViewType : ViewType(21)
        object SearchItemImageViewType : ViewType(22)
        object RelatedKeywordsViewType : ViewType(23)
        object SearchTypeViewType : ViewType(24)

        /**
         * Reverse lookup from integer to object; returns null for null input or any value not
         * listed.
         */
        companion object ViewTypeFactory {
            fun fromViewType(viewType: Int?): ViewType? =
                when (viewType) {
                    WarningViewType.value -> WarningViewType
                    NoticeViewType.value -> NoticeViewType
                    ItemPopupViewType.value -> ItemPopupViewType
                    ViewTypeHeaderSlot.value -> ViewTypeHeaderSlot
                    RecommendedFilterGroupViewType.value -> RecommendedFilterGroupViewType
                    RelevantViewType.value -> RelevantViewType
                    SmartCouponViewType.value -> SmartCouponViewType
                    BannerImageViewType.value -> BannerImageViewType

                    ListViewTypeNoFinalPrice.value -> ListViewTypeNoFinalPrice
                    ListViewTypeFinalPriceControl.value -> ListViewTypeFinalPriceControl
                    ListViewTypeFinalPriceTest.value -> ListViewTypeFinalPriceTest

                    GridViewType.value -> GridViewType

                    NativeBannerViewType.value -> NativeBannerViewType
                    VisualBannerViewType.value -> VisualBannerViewType
                    TrackingInfoViewType.value -> TrackingInfoViewType
                    CpfBannerViewType.value -> CpfBannerViewType
                    SubFilterViewType.value -> SubFilterViewType
                    ProductFilterViewType.value -> ProductFilterViewType
                    FinalPriceDisclaimerViewType.value -> FinalPriceDisclaimerViewType
                    ShippingDisclaimerViewType.value -> ShippingDisclaimerViewType
                    SearchItemBinderViewType.value -> SearchItemBinderViewType
                    SearchItemImageViewType.value -> SearchItemImageViewType
                    RelatedKeywordsViewType.value -> RelatedKeywordsViewType
                    SearchTypeViewType.value -> SearchTypeViewType
                    WidgetViewType.value -> WidgetViewType
                    else -> null
                }
        }
    }

    /**
     * Marks the inherited dirty flag after the silent update.
     */
    override fun setItemsSilently(items: List<SearchResultItem>) {
        super.setItemsSilently(items)
        dirty.set(true)
    }

    /**
     * A null list clears the items and drops the spanned list, so the index helpers return null
     * and tracking counts become 0. The same object serves as both the item list and the index
     * map.
     */
    fun setItemList(items: SpannedList?) {
        super.setItems(items ?: emptyList())
        this.spannedList = items
    }
}
