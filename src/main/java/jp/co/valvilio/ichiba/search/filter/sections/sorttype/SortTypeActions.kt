/*
 * Declares the sort actions and two reducers that update the sort filter in FilterState and keep
 * the relevance section in step with the resulting sort. Each reducer starts from default filters
 * when state.sortType or state.relevance is null and computes a new SortTypeFilter. It then shows
 * the relevance section as VisibleStateHigh when that sort's relevanceSortOption has a high
 * relevancy value, or ViewGone otherwise, and returns a copy of the state.
 */
package jp.co.valvilio.ichiba.search.filter.sections.sorttype

import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceFilter
import jp.co.valvilio.ichiba.search.filter.sections.relevance.RelevanceSortState
import jp.co.valvilio.ichiba.search.filter.sections.selltype.SellTypeActions
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.LoadableSearchAction
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

sealed class SortTypeActions : Action(SortTypeActions::class.java.simpleName) {
    /**
     * Only Selection also carries the LoadableTagAction and LoadableSearchAction markers; Reset
     * carries neither.
     */
    data class Selection(val payload: SortTypeOption) : SortTypeActions(), LoadableTagAction, LoadableSearchAction

    object Reset : SortTypeActions()
}

val sortTypeReducer: ReducerWrapper<SortTypeActions> =
    ReducerWrapper(SortTypeActions::class.java.simpleName, Reducer { action, state ->
        val actions = action as SortTypeActions
        val reduceState = state.sortType ?: SortTypeFilter()
        val relevancyState = state.relevance ?: RelevanceFilter()
        val newState = when (actions) {
            is SortTypeActions.Selection -> {
                reduceState.withSortType(
                    actions.payload
                )
            }
            is SortTypeActions.Reset -> SortTypeFilter()
        }

        // Relevance visibility is recomputed after every action, so a Reset can hide the section
        // as well.
        val relevanceSortState = if (newState.sortType.relevanceSortOption.hasHighRelevancyValue()) {
            RelevanceSortState.VisibleStateHigh
        } else {
            RelevanceSortState.ViewGone
        }

        state.copy(
            sortType = newState,
            relevance = relevancyState.withRelevancyState(relevanceSortState)
        )
    })

/**
 * A sell-type check can invalidate the current sort, so this reducer also rewrites the sort filter
 * and relevance visibility.
 */
val sellTypeReducer: ReducerWrapper<SellTypeActions> =
    ReducerWrapper(SellTypeActions::class.java.simpleName, Reducer { action, state ->
        val actions = action as SellTypeActions
        val reduceState = state.sortType ?: SortTypeFilter()
        val relevancyState = state.relevance ?: RelevanceFilter()
        val newState = when (actions) {
            is SellTypeActions.Check -> {
                val checked = actions.payload
                val sortType = reduceState.sortType
                // Checking forces a price-plus-shipping sort back to Standard: Check(true) with
                // PricePlusShippingFeeAscending gives Standard. Check(false), or any other sort,
                // keeps the sort unchanged.
                val type = if (checked && listOf(
                        SortTypeOption.PricePlusShippingFeeAscending,
                        SortTypeOption.PricePlusShippingFeeDescending
                    ).contains(sortType)
                ) SortTypeOption.Standard else sortType
                reduceState.withSortType(type)
            }
        }
        // This uses the same high-relevancy rule as sortTypeReducer, applied to the possibly reset
        // sort.
        val relevanceSortState = newState.run {

            if (this.sortType.relevanceSortOption.hasHighRelevancyValue()) {
                RelevanceSortState.VisibleStateHigh
            } else {
                RelevanceSortState.ViewGone
            }
        }

        state.copy(
            sortType = newState,
            relevance = relevancyState.withRelevancyState(relevanceSortState)
        )
    })
