/*
 * Merges reducers into one function keyed by actionType. Each action runs the group whose key
 * matches the simple name of its superclass.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

fun <A : ItemStoreAction> combineReducers(
    vararg reducers: ItemStoreActionReducer<in A>
): (state: ItemState, action: ItemStoreAction) -> ItemState {
    @Suppress("UNCHECKED_CAST")
    val actionReducerMap = reducers.groupBy {
        it.actionType
    } as Map<String, List<ItemStoreActionReducer<ItemStoreAction>>>

    // Reducers in a group run in argument order, each on the previous result. An unmatched action
    // returns the state unchanged.
    return { state, action ->
        actionReducerMap[action::class.java.superclass.simpleName]?.fold(state) { acc, reducer ->
            reducer.invoke(
                acc,
                action
            )
        } ?: state
    }
}
