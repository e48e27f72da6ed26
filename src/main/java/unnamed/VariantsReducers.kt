/*
 * Two reducers recompute only the dual price of the item state, one for SKU actions and one for
 * item screen actions, and return a copy with every other field kept. The inventory mode chooses
 * the pricing: fromSku prices a single variant, while resolveDualPrice works over a variant list
 * together with identicalVariants. Each call passes the super sale discount tag, the ongoing event
 * and the config's isDoublePrice, which is null when config is null.
 */
package unnamed

internal val variantsReducer =
    ItemStoreActionReducer<SkuAction>(SkuAction::class.java.simpleName, { state, action ->
        val dualPrice =
            when (action) {
                is SkuAction.SkuSelected -> {
                    // Only a selected SKU (`ErrorUiMode`) recomputes the price from the newly selected
                    // variant. The other states keep the current dual price.
                    when (state.inventoryStatus) {
                        is ItemUiMode.ReadyUiMode, is ItemUiMode.ClosedUiMode, is ItemUiMode.EmptyUiMode -> {
                            state.dualPrice
                        }
                        is ItemUiMode.ErrorUiMode -> {
                            // The variant comes from selectedVariant() on the current SKU state,
                            // so the price follows the latest selection.
                            state.dualPrice.fromSku(
                                state.sku.selectedVariant(),
                                superSaleDiscountTag = state.itemResponse.superSaleDiscountTag,
                                onGoingEvent = state.onGoingEvent,
                                isDoublePriceEnabled = state.config?.isDoublePrice
                            )
                        }
                    }
                }
                is SkuAction.SkuReset -> {
                    // A reset recomputes across all of variantsFor(false) in every mode, unlike a
                    // selection, which keeps the price in most modes.
                    state.dualPrice.resolveDualPrice(
                        variants = state.sku.variantsFor(false),
                        identicalVariants = state.sku.identicalVariants,
                        superSaleDiscountTag = state.itemResponse.superSaleDiscountTag,
                        onGoingEvent = state.onGoingEvent,
                        isDoublePriceEnabled = state.config?.isDoublePrice
                    )
                }
            }
        // The state is copied, not mutated, so the previous state object stays unchanged.
        state.copy(
            dualPrice = dualPrice
        )
    })

internal val selectionReducer =
    ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName, { state, action ->
        val dualPrice =
            when (action) {
                is ItemScreenAction.ResponseReceived -> {
                    // variantsFor(false) may be null; firstOrNull then yields null, as it does for
                    // an empty list, and fromSku receives that null.
                    val variants = state.sku.variantsFor(false)
                    val selectedVariant = variants?.firstOrNull()
                    // SKU items (`ErrorUiMode`, `EmptyUiMode`) resolve the price across all variants,
                    // while the others price only the first variant.
                    when (state.inventoryStatus) {
                        is ItemUiMode.ErrorUiMode, is ItemUiMode.EmptyUiMode -> {
                            state.dualPrice.resolveDualPrice(
                                variants,
                                identicalVariants = state.sku.identicalVariants,
                                superSaleDiscountTag = state.itemResponse.superSaleDiscountTag,
                                onGoingEvent = state.onGoingEvent,
                                isDoublePriceEnabled = state.config?.isDoublePrice
                            )
                        }
                        is ItemUiMode.ReadyUiMode, is ItemUiMode.ClosedUiMode -> {
                            state.dualPrice.fromSku(
                                selectedVariant,
                                superSaleDiscountTag = state.itemResponse.superSaleDiscountTag,
                                onGoingEvent = state.onGoingEvent,
                                isDoublePriceEnabled = state.config?.isDoublePrice
                            )
                        }
                    }
                }
            }
        // Only dualPrice differs from the incoming state.
        state.copy(
            dualPrice = dualPrice
        )
    })
