/*
 * Defines the review-score actions and a reducer that folds them into the review field of
 * FilterState. Selection replaces the stored score, and Reset restores the default filter.
 */
package jp.co.valvilio.ichiba.search.filter.sections.review

import jp.co.valvilio.ichiba.search.filter.store.Action
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.store.LoadableTagAction
import jp.co.valvilio.ichiba.search.filter.store.Reducer
import jp.co.valvilio.ichiba.search.filter.store.ReducerWrapper

sealed class ReviewActions : Action(ReviewActions::class.java.simpleName) {

    data class Selection(val payload: Float) : ReviewActions(), LoadableTagAction
    object Reset : ReviewActions()
}

val reducer = ReducerWrapper<ReviewActions>(
    ReviewActions::class.java.simpleName,
    object : Reducer<Action> {
        override fun reduce(action: Action, state: FilterState): FilterState {
            // The cast throws ClassCastException for any Action that is not a ReviewActions.
            action as ReviewActions

            // A state with no review filter yet starts from the default, whose value maps to
            // NotSelected.
            val cur = state.review ?: ReviewFilter()
            val new = when (action) {
                is ReviewActions.Selection -> {
                    cur.withValue(action.payload)
                }
                is ReviewActions.Reset -> ReviewFilter()
            }

            // After Reset the field holds a default ReviewFilter, not null.
            return state.copy(review = new)
        }
    }
)
