package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

fun <A : Action2> combineReducers(
    vararg reducers: ActionReducer4<in A>
): (state: ItemState, action: Action2) -> ItemState {
    @Suppress("UNCHECKED_CAST")
    val actionReducerMap = reducers.groupBy {
        it.actionType
    } as Map<String, List<ActionReducer4<Action2>>>

    // Actions match on their superclass's simple name. Same-type reducers run in argument order,
    // and an unmatched action returns the state unchanged.
    return { state, action ->
        actionReducerMap[action::class.java.superclass.simpleName]?.fold(state) { acc, reducer ->
            reducer.invoke(
                acc,
                action
            )
        } ?: state
    }
}
