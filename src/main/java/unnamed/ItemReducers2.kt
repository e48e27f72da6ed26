@file:JvmName("ItemReducers")

package unnamed

/**
 * Reset rebuilds the message from the whole state. The other actions change only their own fields.
 * The cast throws ClassCastException for any other action type.
 */
val itemReducer = ActionReducer4<SelectionAction>(SelectionAction::class.java.simpleName) { state, action ->
    state.copy(
        priceShippingMsg = when (action as SelectionAction) {
            is SelectionAction.FirstSelection -> state.priceShippingMsg.copy(isFirstSelection = action.isFirstSelection)
            is SelectionAction.PriceShippingUpdate -> state.priceShippingMsg.copy(
                lastPrice = action.price,
                lastShipping = action.shipping
            )
            is SelectionAction.Reset -> state.priceShippingMsg.fromState(state, isReset = true)
        }
    )
}

/**
 * When an item response loads, the message is rebuilt from the new state without reset.
 */
val itemScreenReducer = ActionReducer4<ItemScreenAction>(ItemScreenAction::class.java.simpleName) { state, action ->
    when (action as ItemScreenAction) {
        is ItemScreenAction.ItemResponseLoadedAction -> state.copy(
            priceShippingMsg = state.priceShippingMsg.fromState(state, isReset = false)
        )
    }
}
