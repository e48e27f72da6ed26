/*
 * Reducer keyed by the simple name of PrefectureActions. It writes an action's payload into the
 * prefecture filter's selection or default and returns a copied state.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureActions
import jp.co.valvilio.ichiba.feature.search.filter.sections.prefecture.PrefectureFilter
import jp.co.valvilio.ichiba.feature.search.state.SearchState

val prefectureFilterReducer = SearchActionReducer(
    actionType = PrefectureActions::class.java.simpleName,
    reducer = object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // Unchecked cast: any other action type throws ClassCastException.
            action as PrefectureActions
            // If the state has no prefecture yet, the reducer starts from an empty
            // PrefectureFilter.
            val currentPrefecture = state.prefecture ?: PrefectureFilter()
            val updatedPrefecture = when(action) {
                is PrefectureActions.Selection -> currentPrefecture.copy(selection = action.payload)
                is PrefectureActions.Default -> currentPrefecture.copy(default = action.payload)
            }
            return state.copy(prefecture = updatedPrefecture)
        }
    }
)
