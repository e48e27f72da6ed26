/*
 * Two reducer wrappers update the item condition part of the filter state. One handles this
 * section's own actions, and the other reacts to search tag actions. Each starts from the stored
 * filter, or from an empty one if none is stored, and returns a copy of the state with the new
 * filter.
 */
@file:JvmName("ItemConditionActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.itemcondition

import jp.co.valvilio.ichiba.search.filter.sections.searchtag.SearchTagActions
import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val itemConditionReducer = ReducerWrapper<ItemConditionActions>(ItemConditionActions::class.java.simpleName,
    object : Reducer<Action> {
      override fun reduce(action: Action, state: FilterState): FilterState {
        val filter = ((action as ItemConditionActions).reduce(state.itemCondition ?: ItemConditionFilter()))
        return state.copy(itemCondition = filter)
      }

      // Selection keeps the current module and replaces only the value, while Reset drops both the
      // module and the value.
      private fun ItemConditionActions.reduce(filter: ItemConditionFilter) = when (this) {
        is ItemConditionActions.Selection -> filter.copy(value = payload)
        is ItemConditionActions.Reset -> ItemConditionFilter()
      }
    })

val itemConditionExtraReducer = ReducerWrapper<SearchTagActions>(SearchTagActions::class.java.simpleName,
    object : Reducer<Action> {
      override fun reduce(action: Action, state: FilterState): FilterState {
        val filter = ((action as SearchTagActions).reduce(state.itemCondition ?: ItemConditionFilter()))
        return state.copy(itemCondition = filter)
      }

      private fun SearchTagActions.reduce(filter: ItemConditionFilter): ItemConditionFilter {
        return when (this) {
          is SearchTagActions.SearchTagModuleInfo -> {
            val of = payload.facetModule
            val foo = filter.option

            // Keep the selected condition only if the new facet data still contains it
            val fooPayloadFilter = if (!filter.isEmpty()) {
              // For example, if "used" is selected, the value is kept only if the new facet data
              // contains that condition. Otherwise it becomes null, which includes the case where
              // the facet module is null.
              when (of?.facetData?.containItemWithCondition(foo.value) == true) {
                true -> filter.value
                false -> null
              }
            } else {
              filter.value
            }

            // The module is always replaced by the incoming facet module, even when that module is
            // null.
            filter.copy(of, fooPayloadFilter)
          }
          else -> filter
        }
      }
    })
