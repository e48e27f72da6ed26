/*
 * Reduces backstack commands by popping entries from the state's backstack and rolling the state
 * back, applying each popped entry's previous parameter newest first. It then pushes back and
 * re-applies the excluded entries. The pops and pushes change the state's backstack deque in place
 * rather than working on a copy.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.backstack

import unnamed.SearchActionReducer
import unnamed.BaseAction
import unnamed.unwrapAction

val BackstackReducers = SearchActionReducer<BaseAction>(actionType = BackstackActions::class.java.simpleName) { action, state ->
    action as BackstackActions
    val (popped, exclude) = when (action) {
        is BackstackActions.Reset -> return@SearchActionReducer state.copy(
            backstack = action.backstack.copy()
        )
        BackstackActions.Pop -> state.backstack.popLast() to emptyList()
        is BackstackActions.PopToFirst -> {
            val popped = state.backstack.popToFirst(action.action)

            popped to action.exclude
        }
        is BackstackActions.PopToLast -> {
            val popped = state.backstack.popToLast(action.action)

            popped to action.exclude
        }
    }

    // Undo every popped entry, then push back and re-apply the excluded ones in their original order.
    popped.fold(state) { next, entry ->
        entry.prev.applyToState(next)
    }
        .let { restored ->
            val survivors = popped.reversed().filter { entry ->
                val payload = entry.action.unwrapAction()

                payload::class.java in exclude
            }

            // state.backstack is the same deque the pops came from, so the survivors return to its
            // end.
            survivors.fold(restored) { next, entry ->
                state.backstack.push(entry.action, entry.prev, entry.next)

                entry.next.applyToState(next)
            }
        }
}
