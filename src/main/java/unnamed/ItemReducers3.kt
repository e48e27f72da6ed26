package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType

/**
 * On SkuSelected, the spec table follows the selected variant only in FirstState. The other
 * inventory states, and SkuReset, clear skuSelection and title.
 */
val skuActionReducer: ActionReducer4<SkuAction> = ActionReducer4<SkuAction>(SkuAction::class.java.simpleName) { state: ItemState, action ->
    val specTable = when (action as SkuAction) {
        is SkuAction.SkuSelected -> when(state.inventoryStatus) {
            is InventoryStatus.FirstState -> {
                val selectedVariant = state.sku.findVariant(state.sku.getSelectedNumber())
                state.specTable.fromVariant(state, selectedVariant)
            }
            is InventoryStatus.ThirdState, is InventoryStatus.SecondState, is InventoryStatus.FourthState ->
                state.specTable.copy(skuSelection = null, title = null)
        }
        is SkuAction.SkuReset -> state.specTable.copy(skuSelection = null, title = null)
    }
    // Only specTable is replaced; the rest of the state is kept.
    state.copy(specTable = specTable)
}

val itemScreenStateReducer: ActionReducer4<ItemScreenState2> = ActionReducer4<ItemScreenState2>(ItemScreenState2::class.java.simpleName) {
    state: ItemState, action -> when (action as ItemScreenState2) {
        is ItemScreenState2.ResponseReceived -> {
            // Any inventory type other than Normal leaves the state unchanged.
            if (state.itemResponse.inventoryType is InventoryType.Normal) {
                val selectedVariant = state.sku.findVariant(state.sku.getSelectedNumber())
                state.copy(specTable = state.specTable.fromVariant(state, selectedVariant))
            } else state
        }
    }
}
