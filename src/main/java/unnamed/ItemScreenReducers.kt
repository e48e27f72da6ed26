/*
 * Reducers that rebuild the SKU option part of ItemState when item-screen actions arrive. Each
 * reducer is keyed by the simple class name of its action type and casts the action to that type
 * before use. Selections are applied one value at a time through applySelection, and each step
 * takes the running selection and the valid options from the step before. buildSelectableOptions
 * recomputes the valid options when a reset, a new response or a refresh arrives.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.SelectorValuesItem

internal object ItemScreenReducers {

    val variantSelectorReducer: ItemStoreActionReducer<TopLevelSelection> = ItemStoreActionReducer(
        TopLevelSelection::class.java.simpleName
    ) { state: ItemState, action: Action ->
        action as TopLevelSelection
        state.copy(
            skuOption = when (action) {
                is TopLevelSelection.PartialSelection -> {
                    // Each payload value is applied to the accumulated state, so later values
                    // build on earlier ones; an empty payload leaves skuOption unchanged.
                    action.payLoad.fold(state.skuOption) {
                        skuOptionState: SkuOptionState, item: SelectorValuesItem ->
                        with(state.skuOption) { state.applySelection(
                            skuOptionState.selection,
                            item,
                            skuOptionState.allValidSkuOptions) }
                    }
                }
                is TopLevelSelection.Selected -> {
                    // A single value is applied on top of the current selection and the current
                    // valid options.
                    with(state.skuOption) { state.applySelection(
                        state.skuOption.selection,
                        action.payLoad,
                        state.skuOption.allValidSkuOptions) }
                }
            }
        )
    }

    val variantsReducer: ItemStoreActionReducer<SkuAction> = ItemStoreActionReducer(
        SkuAction::class.java.simpleName
    ) { state: ItemState, action: Action ->
        action as SkuAction
        state.copy(
            skuOption = when (action) {
                is SkuAction.SkuReset -> {
                    // A reset recomputes the valid options and clears both the selection and the
                    // completion callback.
                    state.skuOption.copy(
                        allValidSkuOptions = with(state.skuOption) { state.buildSelectableOptions() },
                        selection = emptyList(),
                        onSkuSelectionCompletion = null
                    )
                }

                is SkuAction.SkuSelected -> {
                    // Looks up the variant of the currently selected SKU, so its selector values
                    // can be replayed as a selection.
                    val variant = state.sku.variantBySku(
                        state.sku.selectedSku
                    )
                    // Position of each selector key, used to order the selected values
                    val index = state.sku.variantSelectors
                        ?.withIndex()
                        ?.associate { (position, selector) -> selector?.key to position }
                    // Values are sorted by their key's position in variantSelectors, so with keys
                    // [color, size] the color value is applied before the size value. A missing
                    // variant or missing values keep skuOption as it is.
                    state.skuOption.let { skuOption ->
                        variant?.selectorValues?.filterNotNull()
                            ?.sortedWith(SelectorValueComparator(index))
                            ?.fold(skuOption) {
                                skuOptionState: SkuOptionState, item: SelectorValuesItem ->
                                with(skuOption) { state.applySelection(
                                    skuOptionState.selection,
                                    item,
                                    skuOptionState.allValidSkuOptions) }
                            } ?: skuOption
                    }
                }
            }
        )
    }

    val skuOptionReducer: ItemStoreActionReducer<ItemScreenAction> = ItemStoreActionReducer(
        ItemScreenAction::class.java.simpleName
    ) { state: ItemState, action: Action ->
        action as ItemScreenAction
        when (action) {
            is ItemScreenAction.ResponseReceived -> {
                // A new response only refreshes the valid options, and the existing selection is
                // kept.
                val options = with(state.skuOption) { state.buildSelectableOptions() }
                state.copy(
                    skuOption = state.skuOption.copy(allValidSkuOptions = options)
                )
            }
        }
    }

    val selectorValuesReducer: ItemStoreActionReducer<PurchaseSelection> = ItemStoreActionReducer(
        PurchaseSelection::class.java.simpleName
    ) { state: ItemState, action: Action ->
        action as PurchaseSelection
        // Selected returns the state unchanged in this reducer.
        when (action) {
            is PurchaseSelection.Refresh -> {
                val selectedSkuList = state.skuOption.selection
                // Starts from a fresh SkuOptionState, so the options are rebuilt as if nothing
                // were selected.
                val skuState = SkuOptionState().let { initial ->
                    initial.copy(
                        allValidSkuOptions = with(initial) { state.buildSelectableOptions() }
                    )
                }
                // Re-applies each earlier selected value, in order, against the rebuilt options.
                val finalSkuOption = selectedSkuList.fold(skuState) { sku, item ->
                    with(skuState) { state.applySelection(sku.selection, item, sku.allValidSkuOptions) }
                }
                state.copy(
                    skuOption = finalSkuOption
                )
            }
            is PurchaseSelection.Selected -> state
        }
    }
}
