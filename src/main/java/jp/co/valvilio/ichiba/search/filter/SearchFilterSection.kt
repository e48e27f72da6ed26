/*
 * Builds a vertical panel of search filter rows from a list of view types and exposes one state
 * observer per filter row. Assigning items triggers rebuildViews, which inflates one holder per
 * known type, adds its root view to the inner section layout and keeps the filter holders in
 * order. Each filter holder pairs a data binding with a view helper; its stateObserver sends
 * actions, state and render calls to that helper. The listener and dispatcher are read when
 * holders are built, while the tracker and page name are read at each render, so the first two
 * must be set before items.
 */
package jp.co.valvilio.ichiba.search.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchFilterAsurakuBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterAvailabilityBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterExcludeKeywordBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterFreeShippingBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterGenreBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterPrefectureBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterPriceRangeBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterReviewBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterSectionHeaderBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterSellTypeBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterShopBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterSortTypeBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterSuperDealBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterTagGroupBinding
import jp.co.valvilio.android.databinding.ItemSearchFilterViewModeBinding
import jp.co.valvilio.android.databinding.WidgetSearchFilterSectionBinding
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.filter.sections.BaseViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.AsurakuFilter
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.availability.AvailabilityFilter
import jp.co.valvilio.ichiba.search.filter.sections.availability.SearchFilterAvailabilityViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.excludekeyword.ExcludeKeywordFilter
import jp.co.valvilio.ichiba.search.filter.sections.excludekeyword.SearchFilterExcludeKeywordViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.freeshipping.FreeShippingFilter
import jp.co.valvilio.ichiba.search.filter.sections.freeshipping.SearchFilterFreeShippingViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.search.filter.sections.genre.SearchFilterGenreViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.search.filter.sections.prefecture.SearchFilterPrefectureViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.search.filter.sections.pricerange.SearchFilterPriceRangeViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.review.ReviewFilter
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchFilterSearchTagViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagInfo
import jp.co.valvilio.ichiba.search.filter.sections.selltype.SearchFilterSellTypeViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.selltype.SellTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortTypeViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.superdeal.SearchFilterSuperDealViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.superdeal.SuperDealFilter
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.SearchFilterViewModeViewHelper
import jp.co.valvilio.ichiba.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.filter.store.SubStateObserver

/**
 * Custom view that hosts the filter rows; the JvmOverloads constructors allow it to be created
 * from code or inflated from XML.
 */
class SearchFilterSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the widget layout becomes this view's child; its
     * sectionLayout receives each row's root view.
     */
    private val binding: WidgetSearchFilterSectionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.widget_search_filter_section,
        this, true)

    /**
     * Read on every setState call that renders, so changing these takes effect at the next render
     * without rebuilding.
     */
    var ratTracker: RatTracker? = null
    var ratPageName: String? = null
    /**
     * Together with storeDispatcher, passed to bindEvents while each filter holder is constructed,
     * so they must be assigned before items; holders built earlier keep the values they received
     * then.
     */
    var eventTriggerListener: EventTriggerListener? = null
    var storeDispatcher: StoreDispatcher? = null

    /**
     * Holds only filter holders, never section headers, in the same order as items; cleared and
     * refilled by every rebuild.
     */
    private val viewHolders: ArrayList<BaseFilterViewHolder<out ViewDataBinding, FilterableParam, *>> =
        ArrayList()

    /**
     * Only assignment runs the setter, so adding to or removing from the current list in place
     * leaves the views as they were until a new list is assigned.
     */
    var items: ArrayList<SearchFilterViewType> = ArrayList()
        set(value) {
            field = value
            rebuildViews()
        }

    /**
     * Lets filter holders with any specific state type share the common list typed with
     * FilterableParam.
     */
    private fun addViewHolder(
        holders: ArrayList<BaseFilterViewHolder<out ViewDataBinding, FilterableParam, *>>,
        vh: BaseFilterViewHolder<out ViewDataBinding, out FilterableParam, *>?
    ) {
        (vh as? BaseFilterViewHolder<out ViewDataBinding, FilterableParam, *>)?.let {
            holders.add(it)
        }
    }

    /**
     * Discards every existing row and holder and rebuilds them all from items in order; nothing is
     * reused between builds.
     */
    private fun rebuildViews() {
        val inflater = LayoutInflater.from(context)
        // Views and holders are cleared together so viewHolders stays in step with the rows shown.
        binding.sectionLayout.removeAllViews()
        viewHolders.clear()
        items.forEach {
            // Maps a view type to a freshly inflated holder, or null when the type has no row.
            val itemViewHolder: BaseViewHolder<out ViewDataBinding>? = when {
                // Section headers are matched by type because each carries its own title and is
                // bound right away; every other type is compared by equality.
                it is SearchFilterViewType.SectionHeader ->
                    SectionHeaderViewHolder(inflater, this).apply {
                        bind(it)
                    }
                it == SearchFilterViewType.Genre -> GenreFilterViewHolder(inflater, this)
                it == SearchFilterViewType.TagGroup -> TagGroupFilterViewHolder(inflater, this)
                it == SearchFilterViewType.PriceRange -> PriceRangeFilterViewHolder(inflater, this)
                it == SearchFilterViewType.Prefecture -> PrefectureFilterViewHolder(inflater, this)
                it == SearchFilterViewType.Asuraku -> AsurakuFilterViewHolder(inflater, this)
                it == SearchFilterViewType.ExcludeKeyword -> ExcludeKeywordFilterViewHolder(
                    inflater,
                    this
                )
                it == SearchFilterViewType.Review -> ReviewFilterViewHolder(inflater, this)
                it == SearchFilterViewType.Shop -> ShopFilterViewHolder(inflater, this)
                it == SearchFilterViewType.Sorting -> SortTypeFilterViewHolder(inflater, this)
                it == SearchFilterViewType.ViewMode -> ViewModeFilterViewHolder(inflater, this)
                it == SearchFilterViewType.FreeShipping -> FreeShippingFilterViewHolder(
                    inflater,
                    this
                )
                it == SearchFilterViewType.Availability -> AvailabilityFilterViewHolder(
                    inflater,
                    this
                )
                it == SearchFilterViewType.SuperDeal -> SuperDealFilterViewHolder(inflater, this)
                it == SearchFilterViewType.SellType -> SellTypeFilterViewHolder(inflater, this)
                else -> null
            }
            // Types with no branch add neither a view nor an observer.
            if (itemViewHolder == null) return@forEach

            // Rows appear in items order. For example, items [SectionHeader, Genre, PriceRange]
            // gives three child views but only two observers.
            binding.sectionLayout.addView(itemViewHolder.binding.root)
            // Only filter holders contribute an observer; header holders are added to the layout
            // and then dropped.
            if (itemViewHolder is BaseFilterViewHolder<*, *, *>) {
                addViewHolder(
                    viewHolders,
                    itemViewHolder as BaseFilterViewHolder<out ViewDataBinding, out FilterableParam, *>
                )
            }
        }
    }

    /**
     * Returns a new list on each call, one observer per filter row in display order. Observers
     * fetched before items is assigned again still point at bindings whose views have been
     * removed, so the caller must fetch again after a rebuild.
     */
    fun getSubscriptions(): List<SubStateObserver<FilterableParam, FilterableParam>> {
        return viewHolders.map {
            it.stateObserver
        }
    }

    /**
     * Inflates the row against parent so it gets matching layout parameters, but leaves it
     * unattached; rebuildViews adds it to the section layout.
     */
    open inner class BaseViewHolder<out Binding : ViewDataBinding>(
        inflater: LayoutInflater, parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        val binding: Binding = DataBindingUtil.inflate(inflater, layoutResId, parent, false)
    )

    /**
     * Ties a row's binding to the view helper that wires events, renders state and builds that
     * row's state from the filter state.
     */
    open inner class BaseFilterViewHolder<Binding : ViewDataBinding,
            ViewState : FilterableParam,
            out ViewHelper : BaseViewHelper<Binding, ViewState>> constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        val viewHelper: ViewHelper
    ) : BaseViewHolder<Binding>(inflater, parent, layoutResId) {

        /**
         * Runs while the holder is constructed, so it receives eventTriggerListener and
         * storeDispatcher as they are at that moment.
         */
        init {
            viewHelper.bindEvents(binding, eventTriggerListener, storeDispatcher)
        }

        /**
         * Because getSubscriptions types the list with FilterableParam, the compiler no longer
         * ties this observer's setState input to its own state type; a state from this observer's
         * own toParam matches its helper.
         */
        val stateObserver: SubStateObserver<ViewState, ViewState> =
            object : SubStateObserver<ViewState, ViewState> {

                init {
                    viewHelper.bindEvents(binding, eventTriggerListener, storeDispatcher)
                }

                // The helper decides which store actions concern this row.
                override fun accepts(action: Action): Boolean {
                    return viewHelper.handles(action)
                }

                // The helper's accepts check decides whether the row is shown and rendered with
                // the given state, which may be null, or hidden.
                override fun setState(state: ViewState?) {
                    if (viewHelper.accepts(state)) {
                        // Shown before render so a row hidden by an earlier state becomes visible
                        // again.
                        viewHelper.show(binding)
                        viewHelper.render(
                            binding, ratTracker, ratPageName,
                            eventTriggerListener, storeDispatcher, state
                        )
                    } else {
                        // The row is hidden and then its binding is passed to initView, so the
                        // next accepted state renders onto whatever initView leaves in place.
                        viewHelper.hide(binding)
                        viewHelper.initView(binding)
                    }
                }

                // Derives this row's own state from the whole FilterState through the helper; null
                // is allowed by the return type.
                override fun toParam(state: FilterState): ViewState? {
                    return viewHelper.createState(state)
                }
            }
    }

    /**
     * Plain row with no helper or observer; its title is set once during rebuildViews and is not
     * updated by store state.
     */
    inner class SectionHeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseViewHolder<ItemSearchFilterSectionHeaderBinding>(
            inflater, parent,
            R.layout.item_search_filter_section_header
        ) {
        fun bind(data: SearchFilterViewType.SectionHeader) {
            binding.title.setText(data.title)
        }
    }

    /**
     * Each filter holder below fixes its binding type, layout resource and state type, and creates
     * its own helper instance, so no helper is shared between rows or rebuilds.
     */
    inner class GenreFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterGenreBinding, GenreFilter, SearchFilterGenreViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_genre, SearchFilterGenreViewHelper()
        )

    /**
     * Uses SearchTagInfo as its state type rather than a filter class like the other rows.
     */
    inner class TagGroupFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterTagGroupBinding, SearchTagInfo, SearchFilterSearchTagViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_tag_group, SearchFilterSearchTagViewHelper()
        )

    inner class PriceRangeFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterPriceRangeBinding, PriceRangeFilter, SearchFilterPriceRangeViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_price_range, SearchFilterPriceRangeViewHelper()
        )

    inner class PrefectureFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterPrefectureBinding, PrefectureFilter, SearchFilterPrefectureViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_prefecture, SearchFilterPrefectureViewHelper()
        )

    inner class AsurakuFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterAsurakuBinding, AsurakuFilter, SearchFilterAsurakuViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_asuraku, SearchFilterAsurakuViewHelper()
        )

    inner class ExcludeKeywordFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterExcludeKeywordBinding, ExcludeKeywordFilter, SearchFilterExcludeKeywordViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_exclude_keyword, SearchFilterExcludeKeywordViewHelper()
        )

    inner class ReviewFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterReviewBinding, ReviewFilter, SearchFilterReviewViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_review, SearchFilterReviewViewHelper()
        )

    inner class ShopFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterShopBinding, ShopFilter, SearchFilterShopViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_shop, SearchFilterShopViewHelper()
        )

    /**
     * Sort type is handled as one more filter row, with the same show, render and hide cycle as
     * the others.
     */
    inner class SortTypeFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterSortTypeBinding, SortTypeFilter, SearchFilterSortTypeViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_sort_type, SearchFilterSortTypeViewHelper()
        )

    inner class ViewModeFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterViewModeBinding, ViewModeFilter, SearchFilterViewModeViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_view_mode, SearchFilterViewModeViewHelper()
        )

    inner class FreeShippingFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterFreeShippingBinding, FreeShippingFilter, SearchFilterFreeShippingViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_free_shipping, SearchFilterFreeShippingViewHelper()
        )

    inner class AvailabilityFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterAvailabilityBinding, AvailabilityFilter, SearchFilterAvailabilityViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_availability, SearchFilterAvailabilityViewHelper()
        )

    inner class SuperDealFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterSuperDealBinding, SuperDealFilter, SearchFilterSuperDealViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_super_deal, SearchFilterSuperDealViewHelper()
        )

    /**
     * Last filter holder; a type gets a row only if rebuildViews has a branch for it.
     */
    inner class SellTypeFilterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseFilterViewHolder<ItemSearchFilterSellTypeBinding, SellTypeFilter, SearchFilterSellTypeViewHelper>(
            inflater, parent,
            R.layout.item_search_filter_sell_type, SearchFilterSellTypeViewHelper()
        )

    /**
     * Given to every helper through bindEvents and render; this section never calls onEvent
     * itself.
     */
    interface EventTriggerListener {
        fun onEvent(event: Event)
    }
}
