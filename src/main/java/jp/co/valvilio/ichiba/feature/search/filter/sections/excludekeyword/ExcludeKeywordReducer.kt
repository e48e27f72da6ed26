/*
 * Applies exclude-keyword actions to the search state by replacing its filter with a new copy. If
 * the state has no filter yet, it starts from an empty one.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.excludekeyword

import jp.co.valvilio.ichiba.feature.search.state.SearchState

import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

val excludeKeywordReducer: SearchActionReducer<BaseAction> = SearchActionReducer(
  ExcludeKeywordActions::class.java.simpleName,
  object : ActionReducer<BaseAction> {
    override fun reduce(action: BaseAction, state: SearchState): SearchState {
      // Any action type other than ExcludeKeywordActions would throw ClassCastException here.
      action as ExcludeKeywordActions
      val filter = state.excludeKeyword ?: ExcludeKeywordFilter()
      // ClearInput and Clear have the same effect on state: both set the value to null.
      val new = when(action) {
        is ExcludeKeywordActions.Query -> filter.withValue(action.payload)
        is ExcludeKeywordActions.ClearInput -> filter.withValue(null)
        is ExcludeKeywordActions.Clear-> filter.withValue(null)
      }
      return state.copy(excludeKeyword = new)
    }
  }
)
