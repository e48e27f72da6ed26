/*
 * Merges several search reducers into one ActionReducer that dispatches each action by its
 * actionType string.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.common.ActionWrapper
import jp.co.valvilio.ichiba.feature.search.state.SearchState

object ReducerCombiner {
    /**
     * Groups the reducers by their action type and returns a single reducer that
     * unwraps [ActionWrapper] actions and runs every reducer registered for the action's type.
     */
    @JvmStatic
    fun <T : BaseAction> combineReducers(
        vararg reducers: SearchActionReducer<in T>,
    ): ActionReducer<BaseAction> {
        // Reducers sharing a type keep their argument order, and a reducer passed twice is listed,
        // and run, twice.
        val reducerWithType = mutableMapOf<String, MutableList<SearchActionReducer<in T>>>()

        reducers.forEach {
            val actionType = it.actionType

            val reducerList = reducerWithType[actionType]
                ?: mutableListOf<SearchActionReducer<in T>>().also { list ->
                    reducerWithType[actionType] = list
                }

            reducerList.add(it)
        }

        return object : ActionReducer<BaseAction> {
            override fun reduce(action: BaseAction, state: SearchState): SearchState {
                var currentState = state
                // A wrapper whose inner action is null is reduced as the wrapper itself, keyed by
                // the wrapper's own actionType.
                val baseAction = if (action is ActionWrapper) action.action ?: action else action
                // Each matching reducer receives the previous one's output. With no reducer for
                // the type, the input state is returned unchanged.
                reducerWithType[baseAction.actionType]?.forEach {
                    @Suppress("UNCHECKED_CAST")
                    currentState = it.reduce(baseAction as T, currentState)
                }
                return currentState
            }
        }
    }
}
