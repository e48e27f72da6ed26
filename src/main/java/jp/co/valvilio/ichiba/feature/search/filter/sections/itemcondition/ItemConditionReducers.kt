/*
 * Two SearchActionReducer instances, each keyed by an action class's simple name, fold actions
 * into the itemCondition part of SearchState. Both start from the current itemCondition, or a
 * default ItemConditionFilter when it is null, and copy it, so only the touched field changes.
 * itemConditionReducer stores the selected value, and searchTagReducer stores the facet module
 * carried by tag-module actions.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition

import jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

val itemConditionReducer = SearchActionReducer(
    ItemConditionActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // The cast succeeds only for ItemConditionActions; any other action reaching this
            // reducer throws ClassCastException.
            val act = action as ItemConditionActions
            val itemCondition = state.itemCondition ?: ItemConditionFilter()

            // This when is an expression with no else, so it compiles only because Selection
            // covers every ItemConditionActions case.
            return when (act) {
                is ItemConditionActions.Selection -> {
                    state.copy(
                        itemCondition = itemCondition.copy(value = act.payload)
                    )
                }
            }
        }
    }
)

val searchTagReducer = SearchActionReducer(
    SearchTagActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(
            action: BaseAction,
            state: SearchState
        ): SearchState {
            val act = action as SearchTagActions
            val itemCondition = state.itemCondition ?: ItemConditionFilter()
            val newItemCondition = when (act) {
                is SearchTagActions.SearchTagModuleInfo ->
                    itemCondition.copy(module = act.payload.facetModule)
                is SearchTagActions.RecommendTagModuleInfo ->
                    itemCondition.copy(module = act.payload.facetModule)
                else -> itemCondition
            }
            return state.copy(itemCondition = newItemCondition)
        }
    }
)
