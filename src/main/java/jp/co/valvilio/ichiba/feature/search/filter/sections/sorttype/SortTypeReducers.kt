/*
 * Four reducers, each registered with SearchActionReducer under the simple class name of the
 * action family it handles, turn a SearchState into a copy with an updated sort type filter.
 * Sort-type and product-filter actions rebuild the filter and then recompute whether the relevance
 * section is visible from the new filter's effective system option. Delivery-date and DCP-label
 * actions only move a price-plus-shipping sort back to Standard. Where state has no sortType or
 * relevance, defaults are used, so every returned state carries a non-null sortType.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype


import unnamed.SearchActionReducer
import jp.co.valvilio.ichiba.feature.search.filter.sections.dcplabel.DcpLabelActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.deliverydate.DeliveryDateActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.productfilter.ProductFilterActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceFilter
import jp.co.valvilio.ichiba.feature.search.filter.sections.relevance.RelevanceSortState
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.BaseAction
val sortTypeReducer = SearchActionReducer(SortTypeActions::class.java.simpleName, object : ActionReducer<BaseAction> {
    override fun reduce(action: BaseAction, state: SearchState): SearchState {
        // The cast throws ClassCastException for any action outside SortTypeActions, so this
        // reducer depends on being dispatched only under that key.
        action as SortTypeActions
        val currentSortType = state.sortType ?: SortTypeFilter()
        val relevanceFilter = state.relevance ?: RelevanceFilter()
        // Selection stores the user's choice and clears any system override. System changes only
        // the override. Reset drops both.
        val newSort = when (action) {
            is SortTypeActions.Selection -> currentSortType.copy(
                sortType = action.payload,
                system = null
            )
            is SortTypeActions.System -> currentSortType.copy(system = action.payload)
            is SortTypeActions.Reset -> SortTypeFilter()
        }

        // Visibility is recomputed on every action, Reset included, so a previously visible high
        // state is overwritten as soon as the effective option has no high relevancy value.
        val relevance = if (newSort.effectiveSystem.relevance.hasHighRelevancyValue) {
            RelevanceSortState.VisibleStateHigh
        } else {
            RelevanceSortState.ViewGone
        }

        // Only relevancyState is replaced, and the other fields of the existing relevance filter
        // are kept.
        return state.copy(
            sortType = newSort,
            relevance = relevanceFilter.copy(relevancyState = relevance)
        )
    }
})

val productFilterReducer = SearchActionReducer(ProductFilterActions::class.java.simpleName, object : ActionReducer<BaseAction> {
    override fun reduce(action: BaseAction, state: SearchState): SearchState {
        action as ProductFilterActions
        val currentSortType = state.sortType ?: SortTypeFilter()
        val relevanceFilter = state.relevance ?: RelevanceFilter()
        // Selection forces the system override to PricePlusShippingFeeAscending but keeps the
        // user's own sortType. JailBreak clears only that override. Reset discards both.
        val newSort = when (action) {
            is ProductFilterActions.Selection -> currentSortType.copy(
                system = SortTypeOption.PricePlusShippingFeeAscending
            )
            is ProductFilterActions.Reset -> SortTypeFilter()
            is ProductFilterActions.JailBreak -> currentSortType.copy(
                system = null
            )
        }

        val relevance = if (newSort.effectiveSystem.relevance.hasHighRelevancyValue) {
            RelevanceSortState.VisibleStateHigh
        } else {
            RelevanceSortState.ViewGone
        }

        return state.copy(
            sortType = newSort,
            relevance = relevanceFilter.copy(relevancyState = relevance)
        )
    }
})

val deliveryDateReducer = SearchActionReducer(DeliveryDateActions::class.java.simpleName, object : ActionReducer<BaseAction> {
    override fun reduce(action: BaseAction, state: SearchState): SearchState {
        action as DeliveryDateActions
        val currentSortType = state.sortType ?: SortTypeFilter()

        // Only a Selection whose payload is actually selected can change the sort. Other actions,
        // and a payload that is not selected, fall through unchanged.
        if (action is DeliveryDateActions.Selection && !action.payload.isNotSelected) {
            // This tests the user's sortType, not the system override, and a null sortType never
            // matches. For example, PricePlusShippingFeeDescending plus a chosen date becomes
            // Standard, with system left as it was.
            if (listOf(SortTypeOption.PricePlusShippingFeeAscending, SortTypeOption.PricePlusShippingFeeDescending).contains(state.sortType?.sortType)) {
                return state.copy(
                    sortType = currentSortType.copy(sortType = SortTypeOption.Standard)
                )
            }

        }

        // Even without a change, a missing sortType is stored as a default filter.
        return state.copy(sortType = currentSortType)
    }
})

val dcpLabelReducer = SearchActionReducer(DcpLabelActions::class.java.simpleName, object : ActionReducer<BaseAction> {
    override fun reduce(action: BaseAction, state: SearchState): SearchState {
        action as DcpLabelActions
        val currentSortType = state.sortType ?: SortTypeFilter()

        // The demotion applies only when the label is checked (payload true) and a price range is
        // active. Unchecking, or having no active range, leaves the sort as it is.
        if (action is DcpLabelActions.Check && state.priceRange?.isActive() == true && action.payload) {
            if (listOf(SortTypeOption.PricePlusShippingFeeAscending, SortTypeOption.PricePlusShippingFeeDescending).contains(state.sortType?.sortType)) {
                return state.copy(
                    sortType = currentSortType.copy(sortType = SortTypeOption.Standard)
                )
            }

        }

        // As in the delivery-date reducer, a null sortType is replaced by a default filter.
        return state.copy(sortType = currentSortType)
    }
})
