/*
 * Applies keyword actions to SearchState, starting from an empty KeywordFilter when none exists.
 * CacheValue snapshots value into cacheValue for hasPendingCacheChange; Reset clears both.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.keyword

import jp.co.valvilio.ichiba.feature.search.state.SearchState

import unnamed.ActionReducer
import unnamed.SearchActionReducer
import unnamed.BaseAction

internal val REDUCER = SearchActionReducer(KeywordActions::class.java.simpleName, object : ActionReducer<BaseAction> {
    override fun reduce(action: BaseAction, state: SearchState): SearchState {
        // Any non-keyword action reaching this reducer fails here with a ClassCastException.
        action as KeywordActions

        val keyword = state.keyword ?: KeywordFilter()
        val updated = when (action) {
            is KeywordActions.Reset -> KeywordFilter()
            is KeywordActions.Query -> keyword.copy(value = action.payload)
            is KeywordActions.CacheValue -> keyword.copy(cacheValue = keyword.value)
            is KeywordActions.ClearCachedValue -> keyword.copy(cacheValue = null)
        }

        return state.copy(keyword = updated)
    }

})
