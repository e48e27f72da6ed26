/*
 * Two reducers keep the item state's spec table in step with the selected SKU variant.
 * skuActionReducer rebuilds the table from the selected variant on SkuSelected when
 * inventoryStatus is ErrorUiMode. In the other modes, and on SkuReset, it clears specList and
 * itemNumber. itemScreenStateReducer rebuilds the table on ResponseReceived, but only for Normal
 * inventory.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType

val skuActionReducer: ItemStoreActionReducer<SkuAction> = ItemStoreActionReducer<SkuAction>(SkuAction::class.java.simpleName) { state: ItemState, action ->
    val specTable = when (action) {
        is SkuAction.SkuSelected -> when(state.inventoryStatus) {
            is ItemUiMode.ErrorUiMode -> {
                val selectedVariant = state.sku.selectedVariant()
                with(state.specTable) { state.fromVariant(selectedVariant) }
            }
            is ItemUiMode.ReadyUiMode, is ItemUiMode.EmptyUiMode, is ItemUiMode.ClosedUiMode ->
                state.specTable.copy(specList = null, itemNumber = null)
        }
        is SkuAction.SkuReset -> state.specTable.copy(specList = null, itemNumber = null)
    }
    // Only specTable changes; every other state field is copied as is.
    state.copy(specTable = specTable)
}

val itemScreenStateReducer: ItemStoreActionReducer<ItemScreenAction> = ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName) {
    state: ItemState, action -> when (action) {
        is ItemScreenAction.ResponseReceived -> {
            // Any inventory type other than Normal returns the state unchanged.
            if (state.itemResponse.inventoryType is InventoryType.Normal) {
                val selectedVariant = state.sku.selectedVariant()
                state.copy(specTable = with(state.specTable) { state.fromVariant(selectedVariant) })
            } else state
        }
    }
}
