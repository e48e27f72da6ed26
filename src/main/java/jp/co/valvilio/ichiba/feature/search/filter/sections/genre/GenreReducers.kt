/*
 * Registers a reducer under the GenreActions simple name that writes a selected genre option into
 * SearchState. Selection copies the option's id and name onto the existing genre filter, or onto a
 * fresh empty one when state has none.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.genre



import unnamed.SearchActionReducer
import unnamed.ActionReducer
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import unnamed.BaseAction
val genreReducer = SearchActionReducer(
    GenreActions::class.java.simpleName,
    object : ActionReducer<BaseAction> {
        override fun reduce(action: BaseAction, state: SearchState): SearchState {
            // The cast throws ClassCastException if an action that is not a GenreActions reaches
            // this reducer.
            val featureAction: GenreActions = action as GenreActions
            val genre = state.genre ?: GenreFilter()
            return when (featureAction) {
                is GenreActions.Selection -> {
                    state.copy(
                        genre = genre.copy(
                            genreId = featureAction.payload.genreId,
                            name = featureAction.payload.name
                        )
                    )
                }
            }
        }
    }
)
