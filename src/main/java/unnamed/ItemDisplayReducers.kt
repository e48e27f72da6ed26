/*
 * Defines four reducers, each registered under the simple name of the action class it handles,
 * that rewrite only the subscription display state inside itemDisplay. A server response picks the
 * initial state, and variant, SKU and purchase-type actions then adjust support or membership.
 * Only a LoadedState is changed, so Hanpukai and default states pass through untouched.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.DetailSellType

val variantReducer = ItemStoreActionReducer<TopLevelSelection>(TopLevelSelection::class.java.simpleName) { state, action ->
    when (action) {
        is TopLevelSelection.Selected, is TopLevelSelection.PartialSelection -> {
            val selector = state.skuOption.selection

            var displayState = state.itemDisplay.displayState
            val variants = state.sku.variantsFor(false)

            // true when some variant contains all currently selected selector values
            val isTargetVariant = variants?.any { it?.selectorValues?.containsAll(selector) ?: false } ?: false

            // Items not for sale keep their current state; items for sale become unsupported only
            // when they are not displayable and no variant fits the selection.
            if (state.isForSale && !state.isDisplayable && !isTargetVariant) {
                (displayState as? SubscriptionDisplayState.LoadedState)?.let {
                    displayState = it.copy(support = SupportState.UnsupportedState)
                }
            } else if (state.isForSale) {
                (displayState as? SubscriptionDisplayState.LoadedState)?.let {
                    displayState = it.copy(support = SupportState.SupportedState)
                }
            }

            state.copy(
                itemDisplay = state.itemDisplay.copy(displayState = displayState)
            )
        }
    }
}

val purchaseTypeReducer = ItemStoreActionReducer<PurchaseSelection>(PurchaseSelection::class.java.simpleName) { state, action ->
    when (val selection = action) {
        is PurchaseSelection.Selected -> {
            var displayState = state.itemDisplay.displayState
            (displayState as? SubscriptionDisplayState.LoadedState)?.let {
                displayState = it.copy(membership = selection.purchaseType)
            }

            state.copy(itemDisplay = state.itemDisplay.copy(displayState = displayState))
        }
        // Refresh returns the incoming state unchanged.
        PurchaseSelection.Refresh -> state
    }
}

val sellTypeReducer = ItemStoreActionReducer<ItemScreenAction>(ItemScreenAction::class.java.simpleName) { state, action ->
    when (val screenAction = action) {
        is ItemScreenAction.ResponseReceived -> {
            val displayState = when {
                // Hanpukai is checked first, so it wins even when the item is also
                // subscription-eligible; a missing payload falls through to DefaultState.
                screenAction.payload?.item?.data?.detailSellType() is DetailSellType.Hanpukai -> { SubscriptionDisplayState.HanpukaiSubscriptionState }
                // Every eligible response restarts from Regular membership and supported,
                // discarding earlier selections.
                screenAction.payload?.item?.data?.isSubscriptionEligible == true -> SubscriptionDisplayState.LoadedState(
                    membership = MembershipType.Regular,
                    support = SupportState.SupportedState
                )
                else -> SubscriptionDisplayState.DefaultState
            }

            state.copy(itemDisplay = state.itemDisplay.copy(displayState = displayState))
        }
    }
}

val subscriptionReducer = ItemStoreActionReducer<SkuAction>(SkuAction::class.java.simpleName) { state, action ->
    val skuAction = action as SkuAction
    var displayState = state.itemDisplay.displayState
    when (skuAction) {
        is SkuAction.SkuSelected -> {
            val variant = state.sku.variantBySku(skuAction.payload)
            (displayState as? SubscriptionDisplayState.LoadedState)?.let {
                displayState = it.copy(
                    support = if (variant?.isSubscriptionEligible == true) {
                        SupportState.SupportedState
                    } else {
                        SupportState.UnsupportedState
                    }
                )
            }
        }
        SkuAction.SkuReset -> {
            (displayState as? SubscriptionDisplayState.LoadedState)?.let {
                // Clearing the SKU restores support, whatever the previous SKU allowed.
                displayState = it.copy(support = SupportState.SupportedState)
            }
        }
    }
    state.copy(itemDisplay = state.itemDisplay.copy(displayState = displayState))
}
