/*
 * Two reducers recompute ItemState.price, one on an item response and one on SKU selection or
 * reset, and each branches on inventoryStatus. On a response, ready and closed items get the first
 * variant's price, while empty and error items combine prices, free-shipping flags and point rate
 * across all variants. The private helper repeats that combination so that a reset in those modes
 * gives the same result.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price.DisplayPrice

/**
 * The action is cast unchecked to ItemScreenAction, so any other action type throws
 * ClassCastException.
 */
val priceResponseReducer = ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName) { state: ItemState, action: Action ->
    when (val screenAction = action as ItemScreenAction) {
        is ItemScreenAction.ResponseReceived -> {

            // Each step is null-safe, so a response without item data leaves the label and display
            // price null instead of throwing.
            val itemInfo = screenAction.payload?.body?.itemInfo?.data
            val taxInclusiveLabel = itemInfo?.taxInclusiveLabel

            val basePrice = state.sku.firstVariant(state.isDisplayable)

            when (state.inventoryStatus) {
                is ItemUiMode.ReadyUiMode,
                is ItemUiMode.ClosedUiMode -> {
                    state.copy(price = state.price.withFirstVariant(taxInclusiveLabel, basePrice))
                }
                is ItemUiMode.EmptyUiMode,
                is ItemUiMode.ErrorUiMode -> {
                    // If variantsFor returns null, all three prices below are null.
                    val prices = state.sku.variantsFor(false)
                    // A missing shipping block makes all three free-shipping flags false, since
                    // each flag is tested with == true.
                    val shipping = state.itemResponse.defaultShipping
                    val basePriceValue = prices?.firstOrNull()?.taxIncludedStandardPrice
                    // Each price comes from the first variant that has that field, so the three
                    // may come from different variants. With A (standard 1000, no first or base)
                    // and B (standard 1200, first 900, base 300), the result is 1000, 900 and 300.
                    val preorderPrice = prices?.firstOrNull { it?.taxIncludedFirstPrice != null }?.taxIncludedFirstPrice
                    val preorderDepositPrice = prices?.firstOrNull { it?.taxIncludedBasePrice != null }?.taxIncludedBasePrice

                    state.copy(
                        price = state.price.withPrices(
                            taxInclusiveLabel,
                            basePriceValue,
                            preorderPrice,
                            preorderDepositPrice,
                            itemInfo?.displayPrice,
                            FreeShippingState(
                                standard = shipping?.standard?.isFreeShipping == true,
                                first = shipping?.first?.isFreeShipping == true,
                                base = shipping?.base?.isFreeShipping == true
                            ),
                            state.itemResponse.pointRate
                        )
                    )
                }
            }
        }
    }
}

/**
 * Same computation as the preorder and restock branch of priceResponseReducer, reused when a SKU
 * selection is reset.
 */
private fun withPricesFor(
    state: ItemState,
    label: String?,
    displayPrice: DisplayPrice?
): PriceState {
    // Label and display price come from the caller, not from a response, and the only caller
    // passes the values already in state.price.
    val prices = state.sku.variantsFor(false)
    val shipping = state.itemResponse.defaultShipping
    val basePrice = prices?.firstOrNull()?.taxIncludedStandardPrice
    val preorderPrice = prices?.firstOrNull { it?.taxIncludedFirstPrice != null }?.taxIncludedFirstPrice
    val preorderDepositPrice = prices?.firstOrNull { it?.taxIncludedBasePrice != null }?.taxIncludedBasePrice
    return state.price.withPrices(
        label,
        basePrice,
        preorderPrice,
        preorderDepositPrice,
        displayPrice,
        FreeShippingState(
            standard = shipping?.standard?.isFreeShipping == true,
            first = shipping?.first?.isFreeShipping == true,
            base = shipping?.base?.isFreeShipping == true
        ),
        state.itemResponse.pointRate
    )
}

/**
 * Casts the action unchecked to SkuAction. Ready and closed items always keep their price. A
 * selection re-prices only error-mode items, from the chosen variant, while a reset re-combines
 * all variants for error and empty items.
 */
val priceSelectReducer = ItemStoreActionReducer<SkuAction>(SkuAction::class.java.simpleName) { state: ItemState, action: Action ->
    state.copy(
        price = when (action as SkuAction) {
            is SkuAction.SkuSelected -> {
                when (state.inventoryStatus) {
                    is ItemUiMode.ReadyUiMode,
                    is ItemUiMode.ClosedUiMode,
                    is ItemUiMode.EmptyUiMode -> state.price
                    is ItemUiMode.ErrorUiMode -> {
                        // The label and display price are carried over from the current price
                        // rather than re-read from a response.
                        val sku = state.sku.selectedSku
                        val selection = state.sku.variantBySku(sku)
                        state.price.withVariant(state.price.taxInclusiveLabel, selection, state.price.displayPrice)
                    }
                }
            }
            is SkuAction.SkuReset -> {
                when (state.inventoryStatus) {
                    is ItemUiMode.ClosedUiMode,
                    is ItemUiMode.ReadyUiMode -> state.price
                    is ItemUiMode.ErrorUiMode, is ItemUiMode.EmptyUiMode -> withPricesFor(state, state.price.taxInclusiveLabel, state.price.displayPrice)
                }
            }
        }
    )
}
