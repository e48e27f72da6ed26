/*
 * Reduces keyword actions into FilterState under the same class-name key the actions use. A
 * missing keyword filter starts as an empty KeywordFilter. Reset stores null, while Query stores
 * its payload untrimmed, and the result replaces state.keyword.
 */
@file:JvmName("KeywordActionsKt")

package jp.co.valvilio.ichiba.search.filter.sections.keyword

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

val reducer = ReducerWrapper<KeywordActions>(
    actionType = KeywordActions::class.java.simpleName,
    reducer = object : Reducer<Action> {
        override fun reduce(action: Action, state: FilterState): FilterState {
            action as KeywordActions
            val filter = state.keyword ?: KeywordFilter()
            val newFilter = when (action) {
                is KeywordActions.Reset -> filter.withValue(null)
                is KeywordActions.Query -> filter.withValue(action.payload)
            }
            return state.copy(keyword = newFilter)
        }
    }
)
