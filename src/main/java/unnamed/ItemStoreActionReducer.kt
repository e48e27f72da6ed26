/*
 * Tags a reducer with its action type, and calls on the object delegate to that reducer.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

open class ItemStoreActionReducer<A : ItemStoreAction>(
    val actionType: String,
    reducer: (ItemState, A) -> ItemState
) : (ItemState, A) -> ItemState by reducer
