/*
 * Rebuilds the item's gift label list whenever a SKU action, an item screen response or a purchase
 * selection reaches the store. Each reducer turns tags into GiftLabelType labels, drops the null
 * labels and returns the state with a new gift field. The three reducers differ mainly in how they
 * decide whether the noshi label may stay.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.GiftState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.GiftLabelType

internal object ItemGiftReducers {

    val genreSelectionReducer = ItemStoreActionReducer<SkuAction>(SkuAction::class.java.simpleName) { state, action ->
        val skuAction = action as SkuAction
        // If the response has no tags, gifts is null and that null is passed on to copy or
        // filterGifts.
        val gifts = state.itemResponse.tags?.let { GiftLabelType.getGiftLabelList(it).filterNotNull() }
        val gift = when (skuAction) {
            is SkuAction.SkuSelected -> when {
                // For a displayable state, the noshi-available label is removed outright, whatever
                // the SKU.
                state.isDisplayable -> state.gift.copy(gifts?.filterNot { it is GiftLabelType.NoshiAvailableLabel })
                else -> {
                    // The selected variant decides noshi, and a missing variant or missing
                    // features count as false.
                    val variantItem = state.sku.variantBySku(state.sku.selectedSku)
                    state.gift.copy(gifts = state.gift.filterGifts(gifts, variantItem?.features?.isNoshi == true))
                }
            }
            is SkuAction.SkuReset -> when {
                state.isDisplayable -> state.gift.copy(gifts?.filterNot { it is GiftLabelType.NoshiAvailableLabel })
                else -> state.gift.copy(gifts = state.gift.filterGifts(gifts, state.sku.allNoshi()))
            }
        }
        state.copy(gift = gift)
    }

    val itemScreenReducer: ItemStoreActionReducer<ItemScreenAction> =
        ItemStoreActionReducer(ItemScreenAction::class.java.simpleName) { state, action ->
            val gift = when (val screenState = action) {
                is ItemScreenAction.ResponseReceived -> {
                    val tags = screenState.payload?.body?.itemInfo?.data?.tags
                    val giftFilters = tags?.let { GiftLabelType.getGiftLabelList(it).filterNotNull() }
                    // Tags come from the new payload instead of the stored response, and the
                    // reducer builds a fresh GiftState instead of copying.
                    GiftState(state.gift.filterGifts(giftFilters, state.sku.allNoshi()))
                }
            }
            state.copy(gift = gift)
        }

    val giftNoshiReducer = ItemStoreActionReducer<PurchaseSelection>(PurchaseSelection::class.java.simpleName) { state, action ->
        val selection = action as PurchaseSelection
        val gifts = state.itemResponse.tags?.let { GiftLabelType.getGiftLabelList(it).filterNotNull() }
        val gift = when (selection) {
            is PurchaseSelection.Selected -> when (selection.purchaseType) {
                // Subscription purchases never keep the noshi-available label.
                MembershipType.Subscription -> state.gift.copy(gifts?.filterNot { it is GiftLabelType.NoshiAvailableLabel })
                MembershipType.Regular -> {
                    val variantItem = state.sku.variantBySku(state.sku.selectedSku)
                    // For example, if allNoshi is false but the selected variant is noshi, the
                    // label is kept.
                    val enableNoshi = state.sku.allNoshi() || variantItem?.features?.isNoshi == true

                    state.gift.copy(gifts = state.gift.filterGifts(gifts, isNoshiSettingsEnabled = enableNoshi))
                }
            }
            // A refresh returns the gift state unchanged.
            PurchaseSelection.Refresh -> state.gift
        }
        state.copy(gift = gift)
    }
}
