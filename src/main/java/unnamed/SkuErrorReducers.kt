/*
 * Defines two reducers, each registered under its action class's simple name, that change only
 * skuError.errorType in ItemState. ItemAction sets a selection-required or sold-out error, or
 * clears it on Reset. SkuAction clears it whenever a SKU is selected or reset.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.type.SkuErrorType

val selectionErrorReducer: ItemStoreActionReducer<ItemAction> =
    ItemStoreActionReducer(ItemAction::class.java.simpleName) { state: ItemState, action: Action ->
        val error = when (action as ItemAction) {
            is ItemAction.ShowSelectionRequiredError -> {
                SkuErrorType.SelectionRequired.instance
            }
            is ItemAction.ShowSoldOutSelectionError -> {
                SkuErrorType.SoldOutSelection.instance
            }
            is ItemAction.Reset -> {
                SkuErrorType.None.instance
            }
        }

        // Copying skuError keeps its other fields and replaces only the error type.
        state.copy(skuError = state.skuError.copy(errorType = error))
    }

val resetErrorReducer: ItemStoreActionReducer<SkuAction> =
    ItemStoreActionReducer(SkuAction::class.java.simpleName) { state: ItemState, action: Action ->
        when (action as SkuAction) {
            is SkuAction.SkuSelected, is SkuAction.SkuReset -> {
                val error = SkuErrorType.None.instance
                state.copy(skuError = state.skuError.copy(errorType = error))
            }
        }
    }
