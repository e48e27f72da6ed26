/*
 * Reducer registered under the ItemScreenAction simple name that rebuilds the reviews state on
 * each received response.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ReviewsState

val feature: ItemStoreActionReducer<ItemScreenAction> = ItemStoreActionReducer(
    actionType = ItemScreenAction::class.java.simpleName,
    reducer = { state, action ->
        when (val itemAction = action) {
            is ItemScreenAction.ResponseReceived -> {
                // Null when any link of the payload chain is null, giving ReviewsState(null).
                val viewItem = itemAction.payload?.item?.data
                state.copy(
                    reviews = ReviewsState(viewItem?.review),
                )
            }
        }
    },
)
