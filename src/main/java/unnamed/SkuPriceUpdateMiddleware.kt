/*
 * After selection actions have passed down the chain, dispatches price and shipping holders
 * rebuilt from state. When these differ from the last stored values, it also shows a tooltip about
 * the change. The first selection only clears its flag and may skip the tooltip. An SKU reset
 * dispatches a reset that carries the multiprice flag.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip

class SkuPriceUpdateMiddleware : Middleware<ItemState, Action> {
    override fun invoke(
        context: MiddlewareContext<ItemState, Action>,
        next: (Action) -> Unit,
        action: Action,
    ) {
        // Forwarded first, so the reads of context.state below come after the rest of the chain
        // handled the action.
        next(action)
        if (action is SkuAction.SkuSelected || action is PurchaseSelection.Selected) {
            val state = context.state
            val priceShippingMsg = state.priceShippingMsg
            val isMultiprice = state.isDisplayable || state.isHanpukai
            // Captured before the update dispatch below, so the comparisons use the previous
            // values.
            val currentPrice = priceShippingMsg.lastPrice
            val currentShipping = priceShippingMsg.lastShipping

            // Only a purchase selection with no selected SKU and a non-Normal inventory type skips
            // all updates. An SKU selection always goes on.
            if (action !is PurchaseSelection.Selected || state.sku.hasSelectedSku() || state.itemResponse.inventoryType is InventoryType.Normal) {
                if (action is PurchaseSelection.Selected) {
                    if (!action.isChangedByUser) return
                }

                // A display type that isn't PriceValued gives null for that slot.
                val newPriceHolder =
                    PriceHolder(
                        (state.price.standardDisplayType as? DisplayType.PriceValued)?.value,
                        (state.price.baseDisplayType as? DisplayType.PriceValued)?.value,
                        (state.price.firstDisplayType as? DisplayType.PriceValued)?.value,
                    )
                val newShippingHolder =
                    ShippingHolder(
                        state.shipping.standardShippingFeeType,
                        state.shipping.baseShippingFeeType,
                        state.shipping.firstShippingFeeType,
                    )
                context.store.dispatch(SelectionAction.PriceShippingUpdate(newPriceHolder, newShippingHolder))

                // On the first selection the flag is cleared, and the tooltip is skipped for any
                // SKU selection or for a purchase selection with uniform prices. For example,
                // standard 1000, base 1000 and first null returns here, while base 900 goes on.
                if (priceShippingMsg.isFirstSelection) {
                    context.store.dispatch(SelectionAction.FirstSelection(false))
                    if (action is SkuAction.SkuSelected || (
                            action is PurchaseSelection.Selected &&
                                state.isForSale &&
                                newPriceHolder.standardPrice == newPriceHolder.basePrice &&
                                (newPriceHolder.firstPrice == null || newPriceHolder.standardPrice == newPriceHolder.firstPrice)
                        )
                    ) {
                        return
                    }
                }

                // Multiprice items compare base and first prices; others compare only the standard
                // price. A null previous value counts as a change unless the new one is also null.
                val isPriceUpdatedAfterSelection =
                    if (isMultiprice) {
                        newPriceHolder.basePrice != currentPrice?.basePrice || newPriceHolder.firstPrice != currentPrice?.firstPrice
                    } else {
                        newPriceHolder.standardPrice != currentPrice?.standardPrice
                    }

                val isShippingUpdatedAfterSelection =
                    if (isMultiprice) {
                        newShippingHolder.baseShipping != currentShipping?.baseShipping || newShippingHolder.firstShipping != currentShipping?.firstShipping
                    } else {
                        newShippingHolder.standardShipping != currentShipping?.standardShipping
                    }

                // Only an SKU selection can veto the tooltip. A purchase selection counts as
                // user-driven, since one not changed by the user has already returned.
                val userSelected = (action as? SkuAction.SkuSelected)?.isChangedByUser ?: true
                val isAutoSelectedPriceUpdatedByRestock =
                    action is PurchaseSelection.Selected &&
                        action.isChangedByUser &&
                        (newPriceHolder.standardPrice != newPriceHolder.basePrice || (newPriceHolder.firstPrice != null && newPriceHolder.standardPrice != newPriceHolder.firstPrice))

                // Any one of the three changes is enough to show the tooltip, as long as the
                // selection counts as user-driven.
                if (userSelected &&
                    (
                        isPriceUpdatedAfterSelection ||
                            isShippingUpdatedAfterSelection ||
                            isAutoSelectedPriceUpdatedByRestock
                    )
                ) {
                    context.store.dispatch(
                        ViewEventHolder.ShowTooltip(
                            R.string.sku_price_or_shipping_update,
                            ToolTip.Duration.Long,
                            1,
                        ),
                    )
                }
            }
        } else if (action is SkuAction.SkuReset) {
            // Recomputes the multiprice flag the same way as above, so the reset matches how
            // prices were compared.
            val state = context.state
            val isMultiprice = state.isDisplayable || state.isHanpukai
            context.store.dispatch(SelectionAction.Reset(isMultiprice))
        }
    }
}
