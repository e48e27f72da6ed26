/*
 * Builds a search filter panel from a list of section items. Assigning items clears the container
 * and inflates one child view for each recognized item: a header for titles, and a filter view for
 * each filter kind. Each filter view is wrapped in a FilterHolder, which pairs its binding with a
 * view helper and exposes a FilterHandler; subscriptions returns these handlers in item order. A
 * handler checks incoming actions, derives its own view state from a SearchState, and then either
 * shows and updates its view or hides it. The listener and dispatcher are handed to helpers when
 * holders are built, while tracking values are read on every apply, so set them before assigning
 * items.
 */
package jp.co.valvilio.ichiba.feature.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.feature.search.Event
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.feature.search.filter.sections.availability.AvailabilityFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.availability.AvailabilityViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel.DcpLabelFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel.DcpLabelSection
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateFilterSection
import jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword.ExcludeKeywordFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword.ExcludeKeywordViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice.FinalPriceFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.finalprice.FinalPriceViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.FreeShippingFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.freeshipping.FreeShippingViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.genre.GenreFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.pricerange.PriceRangeViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.review.ReviewViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagFilterViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagInfo
import jp.co.valvilio.ichiba.feature.search.filter.sections.selltype.SellTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.selltype.SellTypeViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.shop.ShopFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype.SortTypeViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal.SuperDealFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.superdeal.SuperDealViewHelper
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.viewmode.ViewModeSectionHelper
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.ActionHandler
import unnamed.SearchFilterSectionItem
import unnamed.BaseAction
import unnamed.BaseSearchFilterSection
import unnamed.SearchFilterItemDcpLabelBinding
import unnamed.DeliveryDateFilterBinding
import unnamed.ExcludeKeywordBinding
import unnamed.FilterHandler
import unnamed.FinalPriceBinding
import unnamed.FreeShippingBinding
import unnamed.GenreFilterBinder
import unnamed.GenreItemBinding2
import unnamed.ItemSearchFilterSuperDealBinding
import unnamed.ItemSearchFilterTagGroupBinding
import unnamed.PrefectureItemBinding
import unnamed.PrefectureViewHelper
import unnamed.PriceRangeBinding
import unnamed.SearchFilterAvailabilityBinding
import unnamed.SearchFilterBinding
import unnamed.SearchFilterReviewBinding2
import unnamed.SearchFilterSectionHeaderBinding
import unnamed.SellTypeSectionBinding
import unnamed.ShopFilterSectionBinding
import unnamed.ShopFilterViewHelper
import unnamed.SortTypeBinding
import unnamed.SearchFilterViewModeBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class SearchFilterSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Keeps one inflated binding; rebuild adds binding.root to the container for every holder it
     * creates, whether title or filter.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    open inner class BindingHolder<Binding : ViewBinding>(val binding: Binding)

    /**
     * Ties one filter binding to the helper that renders it; the generic bounds force the helper
     * to be built for exactly this binding type and view state type.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    open inner class FilterHolder<
            ViewBinding : androidx.viewbinding.ViewBinding,
            ViewState : FilterableParam,
            ViewHelper : BaseSearchFilterSection<ViewBinding, ViewState>>
        (binding: ViewBinding, val viewHelper: ViewHelper) : BindingHolder<ViewBinding>(binding) {
        /**
         * Reads eventTriggerListener and storeDispatcher at construction time, which happens
         * inside rebuild; assigning either property afterwards does not reach this call until
         * items is assigned again.
         */
        init {
            viewHelper.bindListener(
                binding,
                eventTriggerListener,
                storeDispatcher
            )
        }

        /**
         * Created once per holder and captures this holder's binding and helper, so a handler
         * taken from subscriptions keeps driving its own view even after a later rebuild has
         * detached that view.
         */
        val subscription = object : FilterHandler<ViewState, ViewState> {

            init {
                viewHelper.bindListener(
                    binding,
                    eventTriggerListener,
                    storeDispatcher
                )
            }

            // The decision comes from the helper's handleAction, not from its accepts method,
            // which apply uses on view states instead.
            override fun accepts(action: BaseAction): Boolean {
                return viewHelper.handleAction(action)
            }

            // May return null; apply then passes that null on to the helper's accepts check
            // unchanged.
            override fun toParam(state: SearchState): ViewState? {
                return viewHelper.toViewState(state)
            }

            override fun apply(viewState: ViewState?) {
                // The helper alone decides whether the state warrants a visible section; this
                // handler adds no check of its own.
                if (viewHelper.accepts(viewState)) {
                    viewHelper.showBinding(binding)
                    // The tracking, page name, listener and dispatcher values are read from the
                    // outer view at call time, so the latest assignments apply here, unlike in
                    // bindListener.
                    viewHelper.updateBinding(
                        binding = binding,
                        trackingRepository = trackingRepository,
                        ratPageName = ratPageName,
                        listener = eventTriggerListener,
                        dispatcher = storeDispatcher,
                        state = viewState
                    )
                } else {
                    // The section is hidden and then rebound through bindView, rather than left as
                    // it was.
                    viewHelper.hideBinding(binding)
                    viewHelper.bindView(binding)
                }
            }
        }
    }

    /**
     * Nullable and read only when apply updates a visible section; ratPageName is passed along
     * with it on the same call.
     */
    var trackingRepository: TrackingRepository? = null
    var ratPageName: String? = null

    /**
     * Passed to helpers both when holders are built and on each apply; helpers receive null if it
     * is still unset.
     */
    var eventTriggerListener: EventListener? = null

    /**
     * Handed to helpers alongside eventTriggerListener, with the same timing, so they can dispatch
     * actions.
     */
    var storeDispatcher: ActionHandler? = null

    /**
     * Holds only filter holders, in the order their items appear; title holders add views but are
     * never stored here.
     */
    private val holders = ArrayList<FilterHolder<out androidx.viewbinding.ViewBinding, FilterableParam, *>>()

    /**
     * Inflated with attachToRoot set to true, so the layout becomes this view's child at
     * construction; rebuild later fills its container.
     */
    val binding = SearchFilterBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Adds the holder only when it is not null, so callers can pass an optional holder without
     * checking it first.
     */
    private fun addHolder(
        holders: ArrayList<FilterHolder<out androidx.viewbinding.ViewBinding, FilterableParam, *>>,
        holder: FilterHolder<out androidx.viewbinding.ViewBinding, FilterableParam, *>?
    ) { holder?.let { holders.add(it) } }

    /**
     * The initializer sets the backing field directly, so no rebuild runs at construction. Only
     * assigning a list triggers a rebuild (even the same list again); changing the list in place
     * does not.
     */
    var items: ArrayList<SearchFilterSectionItem> = arrayListOf()
        set(value) {
            field = value
            rebuild()
        }

    // Recreates one view per item and keeps the filter holders for their subscriptions.
    @Suppress("UNCHECKED_CAST")
    private fun rebuild() {
        val inflater = LayoutInflater.from(context)
        // Old views and holders are dropped together so the container and subscriptions always
        // describe the same, current items.
        binding.container.removeAllViews()
        holders.clear()
        // Typed as the common base so one variable can hold either a title holder or a filter
        // holder.
        var holder: BindingHolder<*>?
        for (u in items) {
            // Title is matched with an is-check because it carries a title resource; every other
            // item kind is compared by equality and maps to a fixed holder type.
            holder = when (u) {
                is SearchFilterSectionItem.Title -> TitleHolder(inflater, this).apply {
                    bindData(u)
                }
                SearchFilterSectionItem.PriceRange -> PriceRangeHolder(inflater, this)
                SearchFilterSectionItem.ViewMode -> ViewModeHolder(inflater, this)
                SearchFilterSectionItem.DcpLabel -> DcpLabelHolder(inflater, this)
                SearchFilterSectionItem.Genre -> GenreHolder(inflater, this)
                SearchFilterSectionItem.Prefecture -> PrefectureHolder(inflater, this)
                SearchFilterSectionItem.Sorting -> SortTypeHolder(inflater, this)
                SearchFilterSectionItem.ExcludeKeyword -> ExcludeKeywordHolder(inflater, this)
                SearchFilterSectionItem.Availability -> AvailabilityHolder(inflater, this)
                SearchFilterSectionItem.DeliveryDate -> DeliveryDateHolder(inflater, this)
                SearchFilterSectionItem.FreeShipping -> FreeShippingHolder(inflater, this)
                SearchFilterSectionItem.Review -> ReviewHolder(inflater, this)
                SearchFilterSectionItem.SellType -> SellTypeHolder(inflater, this)
                SearchFilterSectionItem.FinalPrice -> FinalPriceHolder(inflater, this)
                SearchFilterSectionItem.TagGroup -> SearchTagHolder(inflater, this)
                SearchFilterSectionItem.SuperDeal -> SuperDealHolder(inflater, this)
                SearchFilterSectionItem.Shop -> ShopHolder(inflater, this)
                else -> {
                    null
                }
            }
            if (holder != null) {
                // Child views are added in item order. For example, items [Title, PriceRange,
                // Review] yield three views but only two holders.
                binding.container.addView(holder.binding.root)
                if (holder is FilterHolder<*, *, *>) {
                    addHolder(
                        holders,
                        holder as FilterHolder<out androidx.viewbinding.ViewBinding, FilterableParam, *>
                    )
                }
            }
        }
    }

    /**
     * Builds a new list on every read. A list read before a rebuild keeps the old handlers, which
     * still point at views that rebuild has removed.
     */
    val subscriptions: List<FilterHandler<FilterableParam, FilterableParam>>
        get() {
            return holders.map {
                it.subscription
            }
        }

    /**
     * Each filter holder below inflates its layout with this view as the parent but does not
     * attach it; the layout params come from this view, and rebuild adds the root to the
     * container.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class DeliveryDateHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<DeliveryDateFilterBinding, DeliveryDateFilter, DeliveryDateFilterSection>(
            DeliveryDateFilterBinding
                .inflate(inflater, parent, false),
            viewHelper = DeliveryDateFilterSection()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class PrefectureHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<PrefectureItemBinding, PrefectureFilter, PrefectureViewHelper>(
            PrefectureItemBinding
                .inflate(inflater, parent, false),
            viewHelper = PrefectureViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    internal inner class DcpLabelHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<SearchFilterItemDcpLabelBinding, DcpLabelFilter, DcpLabelSection>(
            SearchFilterItemDcpLabelBinding
                .inflate(inflater, parent, false),
            viewHelper = DcpLabelSection()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    internal inner class AvailabilityHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<SearchFilterAvailabilityBinding, AvailabilityFilter, AvailabilityViewHelper>(
            SearchFilterAvailabilityBinding
                .inflate(inflater, parent, false),
            viewHelper = AvailabilityViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    internal inner class SortTypeHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<SortTypeBinding, SortTypeFilter, SortTypeViewHelper>(
            SortTypeBinding
                .inflate(inflater, parent, false),
            viewHelper = SortTypeViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class ExcludeKeywordHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<ExcludeKeywordBinding, ExcludeKeywordFilter, ExcludeKeywordViewHelper>(
            ExcludeKeywordBinding
                .inflate(inflater, parent, false),
            viewHelper = ExcludeKeywordViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class PriceRangeHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<PriceRangeBinding, PriceRangeFilter, PriceRangeViewHelper>(
            PriceRangeBinding
                .inflate(inflater, parent, false),
            viewHelper = PriceRangeViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class SellTypeHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<SellTypeSectionBinding, SellTypeFilter, SellTypeViewHelper>(
            SellTypeSectionBinding
                .inflate(inflater, parent, false),
            viewHelper = SellTypeViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class FinalPriceHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<FinalPriceBinding, FinalPriceFilter, FinalPriceViewHelper>(
            FinalPriceBinding
                .inflate(inflater, parent, false),
            viewHelper = FinalPriceViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class ShopHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<ShopFilterSectionBinding, ShopFilter, ShopFilterViewHelper>(
            ShopFilterSectionBinding
                .inflate(inflater, parent, false),
            viewHelper = ShopFilterViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    internal inner class FreeShippingHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<FreeShippingBinding, FreeShippingFilter, FreeShippingViewHelper>(
            FreeShippingBinding
                .inflate(inflater, parent, false),
            viewHelper = FreeShippingViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    internal inner class ReviewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<SearchFilterReviewBinding2, ReviewFilter, ReviewViewHelper>(
            SearchFilterReviewBinding2
                .inflate(inflater, parent, false),
            viewHelper = ReviewViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class ViewModeHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<SearchFilterViewModeBinding, ViewModeFilter, ViewModeSectionHelper>(
            SearchFilterViewModeBinding
                .inflate(inflater, parent, false),
            viewHelper = ViewModeSectionHelper()
        )

    /**
     * The only holder that is not a FilterHolder, so it shows a section header but contributes
     * nothing to subscriptions.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class TitleHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingHolder<SearchFilterSectionHeaderBinding>
            (SearchFilterSectionHeaderBinding
                .inflate(inflater, parent, false)) {
        fun bindData(data: SearchFilterSectionItem.Title) {
            // Resolves the string resource through the outer view's context, because this is an
            // inner class.
            binding.title.text = context.getString(data.titleRes)
        }
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class SuperDealHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<ItemSearchFilterSuperDealBinding,
                SuperDealFilter, SuperDealViewHelper>(
            ItemSearchFilterSuperDealBinding
                .inflate(inflater, parent, false),
            viewHelper = SuperDealViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    internal inner class SearchTagHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<ItemSearchFilterTagGroupBinding,
                SearchTagInfo, SearchTagFilterViewHelper>(
            ItemSearchFilterTagGroupBinding
                .inflate(inflater, parent, false),
            viewHelper = SearchTagFilterViewHelper()
        )

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    inner class GenreHolder(inflater: LayoutInflater, parent: ViewGroup) :
        FilterHolder<GenreItemBinding2, GenreFilter, GenreFilterBinder>(
            GenreItemBinding2.inflate(inflater, parent, false),
            viewHelper = GenreFilterBinder()
        )

    /**
     * A single-method callback that helpers receive through eventTriggerListener to report filter
     * events.
     */
    interface EventListener {
        fun onEvent(event: Event)
    }
}
