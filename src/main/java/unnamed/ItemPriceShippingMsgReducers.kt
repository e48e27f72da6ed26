@file:JvmName("ItemReducers")

package unnamed

/**
 * Reset rebuilds the message from the whole state. The other actions change only their own fields.
 * Any other action type throws ClassCastException.
 */
internal val itemReducer = ItemStoreActionReducer<SelectionAction>(SelectionAction::class.java.simpleName) { state, action ->
    state.copy(
        priceShippingMsg = when (val selection = action) {
            is SelectionAction.FirstSelection -> state.priceShippingMsg.copy(isFirstSelection = selection.isFirstSelection)
            is SelectionAction.PriceShippingUpdate -> state.priceShippingMsg.copy(
                lastPrice = selection.price,
                lastShipping = selection.shipping
            )
            is SelectionAction.Reset -> with(state.priceShippingMsg) { state.fromState(isReset = true) }
        }
    )
}

/**
 * When an item response loads, the message is rebuilt from the new state without reset.
 */
val itemScreenReducer = ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName) { state, action ->
    when (action) {
        is ItemScreenAction.ResponseReceived -> state.copy(
            priceShippingMsg = with(state.priceShippingMsg) { state.fromState(isReset = false) }
        )
    }
}
