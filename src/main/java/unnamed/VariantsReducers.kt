package unnamed

internal val variantsReducer =
    ActionReducer4<SkuAction>(SkuAction::class.java.simpleName, { state, action ->
        val dualPrice =
            when (action) {
                is SkuAction.SkuSelected -> {
                    // Only `FirstState` recomputes the price from the newly selected variant. The
                    // other states keep the current dual price.
                    when (state.inventoryStatus) {
                        is UiState.ThirdState, is UiState.FourthState, is UiState.SecondState -> {
                            state.dualPrice
                        }
                        is UiState.FirstState -> {
                            state.dualPrice.fromSku(
                                state.sku.run {
                                    findVariant(itemId = selectedSkuId())
                                },
                                itemCode = state.itemResponse.itemCode,
                                onGoingEvent = state.onGoingEvent,
                                configEnabled = state.config?.isEnabled()
                            )
                        }
                    }
                }
                is SkuAction.SkuReset -> {
                    // A reset recomputes the price from all variants and identical variants rather
                    // than from one selection.
                    state.dualPrice.resolveDualPrice(
                        variants = state.sku.getVariants(false),
                        identicals = state.sku.getIdenticalVariants(),
                        itemCode = state.itemResponse.itemCode,
                        onGoingEvent = state.onGoingEvent,
                        configEnabled = state.config?.isEnabled()
                    )
                }
            }
        // Only the dual price changes here; every other field is carried over by `copy`.
        state.copy(
            dualPrice = dualPrice
        )
    })

internal val selectionReducer =
    ActionReducer4<ItemScreenState2>(ItemScreenState2::class.java.simpleName, { state, action ->
        val dualPrice =
            when (action) {
                is ItemScreenState2.ResponseReceived -> {
                    val variants = state.sku.getVariants(false)
                    // This is `null` when there are no variants.
                    val selectedVariant = variants?.firstOrNull()
                    // `FirstState` and `SecondState` resolve the price across all variants, while
                    // `ThirdState` and `FourthState` price only the first variant.
                    when (state.inventoryStatus) {
                        is UiState.FirstState, is UiState.SecondState -> {
                            state.dualPrice.resolveDualPrice(
                                variants,
                                identicals = state.sku.getIdenticalVariants(),
                                itemCode = state.itemResponse.itemCode,
                                onGoingEvent = state.onGoingEvent,
                                configEnabled = state.config?.isEnabled()
                            )
                        }
                        is UiState.ThirdState, is UiState.FourthState -> {
                            state.dualPrice.fromSku(
                                selectedVariant,
                                itemCode = state.itemResponse.itemCode,
                                onGoingEvent = state.onGoingEvent,
                                configEnabled = state.config?.isEnabled()
                            )
                        }
                    }
                }
            }
        state.copy(
            dualPrice = dualPrice
        )
    })
