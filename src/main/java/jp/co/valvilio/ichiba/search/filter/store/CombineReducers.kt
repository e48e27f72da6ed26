/*
 * Routes each action to the reducers registered for its actionType and chains them; reducerFor
 * adapts a plain function into a Reducer.
 */
package jp.co.valvilio.ichiba.search.filter.store

fun <T : Action> combineReducers(
    vararg reducers: ReducerWrapper<in T>
): Reducer<Action> {
    val reducerList = reducers.groupBy { it.actionType }
    return object : Reducer<Action> {
        /**
         * Reducers sharing a type run in argument order, each getting the previous result; an
         * unmatched type returns the state unchanged.
         */
        override fun reduce(action: Action, state: FilterState): FilterState =
            reducerList[action.actionType]?.fold(state) { curState, it ->
                it.reduce(action as T, curState)
            } ?: state
    }
}

// Wraps a reducer function as a Reducer
fun <A : Action> reducerFor(reducer: (A, FilterState) -> FilterState): Reducer<A> =
    object : Reducer<A> {
        override fun reduce(action: A, state: FilterState): FilterState = reducer(action, state)
    }
