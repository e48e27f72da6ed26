/*
 * Defines the genre filter actions and the reducer that applies them to FilterState. A Selection
 * copies the chosen option's id and name into the genre filter, and Reset replaces the genre
 * filter with an empty GenreFilter. The actions and the wrapper both use the same key, the simple
 * name of GenreActions.
 */
package jp.co.valvilio.ichiba.search.filter.sections.genre

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

private typealias GenreReducer = Reducer<GenreActions>

/**
 * All [GenreReducer] related action will be managed here
 */
sealed class GenreActions : Action(GenreActions::class.java.simpleName) {
    data class Selection(val payload: GenreOption) : GenreActions(), LoadableTagAction
    object Reset : GenreActions()
}

/**
 * The reducer which handle all genre related actions.
 *
 * This reducer mainly will process the logics associated
 * with [GenreActions]
 */
internal val reducer: ReducerWrapper<GenreActions> = run {
    val reducer: GenreReducer = object : GenreReducer {
        override fun reduce(action: GenreActions, state: FilterState): FilterState {
            // A missing genre starts from an empty GenreFilter, so Selection always has something
            // to copy onto; Reset does not use it.
            val genre = state.genre ?: GenreFilter()
            return when (action) {
                is GenreActions.Selection -> {
                    state.copy(
                        genre = genre.copy(
                            genreId = action.payload.genreId,
                            name = action.payload.name
                        )
                    )
                }
                // Reset drops the previous genre, so both id and name go back to null.
                GenreActions.Reset -> state.copy(genre = GenreFilter())
            }
        }
    }
    ReducerWrapper(GenreActions::class.java.simpleName, reducer)
}
