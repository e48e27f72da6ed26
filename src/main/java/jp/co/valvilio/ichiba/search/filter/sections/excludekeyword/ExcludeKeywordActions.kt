/*
 * Declares the two actions for the excluded keyword and the reducer that applies them. Query
 * stores its payload as the filter value and Reset stores null. Every other part of the state is
 * copied unchanged.
 */
package jp.co.valvilio.ichiba.search.filter.sections.excludekeyword

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

sealed class ExcludeKeywordActions : Action(ExcludeKeywordActions::class.java.simpleName) {
    data class Query(
        val payload: String?
    ) : ExcludeKeywordActions(), LoadableTagAction

    object Reset : ExcludeKeywordActions()
}

internal val reducer = ReducerWrapper<ExcludeKeywordActions>(
    ExcludeKeywordActions::class.java.simpleName,
    Reducer { action, state ->
        val ngKeyword = state.excludeKeyword ?: ExcludeKeywordFilter()
        val newFilter = when (val actions = action as ExcludeKeywordActions) {
            is ExcludeKeywordActions.Query -> ngKeyword.copy(value = actions.payload)
            is ExcludeKeywordActions.Reset -> ngKeyword.copy(value = null)
        }
        state.copy(
            excludeKeyword = newFilter
        )
    }
)
