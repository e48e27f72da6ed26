/*
 * Rebuilds only the quantity part of the item store state in response to three action families,
 * returning a copy of the state with every other field untouched. Each reducer casts or matches
 * the incoming action, then derives the selected quantity, order limit and visibility from the
 * current SKU state and inventory status. Visibility always comes from whether
 * `variantsFor(false)` yields a non-empty list.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.QuantityState
import jp.co.valvilio.ichiba.feature.item.store.state.SkuState

/**
 * The action is cast with `as`, so anything that isn't a `UnitEvents` throws `ClassCastException`.
 */
val setQuantityReducer: ItemStoreActionReducer<UnitEvents> =
    ItemStoreActionReducer(UnitEvents::class.java.simpleName) { state, action ->
        state.copy(
            quantity = when (val event = action as UnitEvents) {
                is UnitEvents.QuantityChanged -> {
                    val selectedQuantity = event.quantity
                    // Only the selected quantity changes; the order limit and visibility are kept.
                    state.quantity.copy(selectedQuantity = selectedQuantity)
                }
            }
        )
    }

val refreshQuantityReducer: ItemStoreActionReducer<SkuAction> =
    ItemStoreActionReducer(SkuAction::class.java.simpleName) { state, action ->
        val skuAction = action as SkuAction
        // Computed up front but only read in the `SkuReset` branch.
        val variantsList = state.sku.variantsFor(false)
        state.copy(
            quantity = when (skuAction) {
                is SkuAction.SkuSelected -> {
                    // Ready, Closed and Empty modes keep the quantity as is; only Error
                    // recalculates it.
                    when (state.inventoryStatus) {
                        is ItemUiMode.ReadyUiMode -> {
                            state.quantity
                        }
                        is ItemUiMode.ClosedUiMode -> {
                            state.quantity
                        }
                        is ItemUiMode.EmptyUiMode -> {
                            state.quantity
                        }
                        is ItemUiMode.ErrorUiMode -> {
                            val selectedSkuId = state.sku.selectedSku
                            val selectedQuantity = state.quantity.selectedQuantity
                            // A nullable limit; the elvis binds tighter than `>`, so a null limit
                            // is compared against 999999999. With limit 5, quantity 8 becomes 1;
                            // with a null limit, quantity 8 stays 8.
                            val maxQuantity = state.sku.orderQuantityLimit(selectedSkuId)
                            // Fall back to 1 when the current quantity exceeds the selected SKU's limit
                            QuantityState(
                                selectedQuantity =
                                    if (selectedQuantity > maxQuantity ?: 999999999
                                    ) {
                                        1
                                    } else {
                                        selectedQuantity
                                    },
                                orderQuantityLimit = maxQuantity,
                                shouldShow = true
                            )
                        }
                    }
                }
                is SkuAction.SkuReset -> {
                    when (state.inventoryStatus) {
                        is ItemUiMode.ReadyUiMode -> {
                            state.quantity
                        }
                        is ItemUiMode.ClosedUiMode -> {
                            state.quantity
                        }
                        is ItemUiMode.EmptyUiMode,
                        is ItemUiMode.ErrorUiMode -> {
                            // Resets to quantity 1, with the first variant's limit, which is null
                            // when the variant list is null or empty.
                            QuantityState(
                                selectedQuantity = 1,
                                orderQuantityLimit = variantsList?.firstOrNull()?.orderQuantityLimit,
                                shouldShow = state.sku.shouldShowQuantity()
                            )
                        }
                    }
                }
            }
        )
    }

val variantSelectReducer: ItemStoreActionReducer<ItemScreenAction> =
    ItemStoreActionReducer(ItemScreenAction::class.java.simpleName) { state, action ->
        val variantsList = state.sku.variantsFor(false)
        // Computed once and used both to gate the limit and as the visibility flag.
        val shouldShow = state.sku.shouldShowQuantity()
        state.copy(
            quantity = when (action) {
                else -> {
                    // The `when` has only `else`, so every `ItemScreenAction` is handled the same
                    // way, and the selected quantity is kept.
                    state.quantity.copy(
                        orderQuantityLimit = if (shouldShow && variantsList != null) {
                            // Null when the list is empty.
                            variantsList.firstOrNull()?.orderQuantityLimit
                        } else null,
                        shouldShow = shouldShow
                    )
                }
            }
        )
    }

/**
 * The quantity box shows for an item that has variants to buy.
 */
private fun SkuState.shouldShowQuantity(): Boolean = !variantsFor(false).isNullOrEmpty()
