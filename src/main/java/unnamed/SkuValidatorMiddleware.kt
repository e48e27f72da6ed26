/*
 * Middleware that logs each action and passes any action other than SkuSelected straight to next.
 * A SkuSelected action is forwarded only when the item uses SKU inventory and the action names a
 * valid variant. Otherwise the action is dropped.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.lib.logger.Logger

public class SkuValidatorMiddleware :
    (MiddlewareContext<ItemState, Action>, (Action) -> Unit, Action) -> Unit {

    override fun invoke(
        context: MiddlewareContext<ItemState, Action>,
        next: (Action) -> Unit,
        action: Action,
    ) {
        Logger.d("Action => ${action::class.java.simpleName}")

        when (action) {
            is SkuAction.SkuSelected -> {
                val state = context.state
                val skus = state.sku.variantsFor(state.isDisplayable)

                // Returning without calling next stops the selection for items whose inventory is
                // not SKU based.
                if (state.itemResponse.inventoryType !is InventoryType.Sku) {
                    Logger.d("SkuValidatorMiddleware => Inventory type is not SKU")
                    return
                }

                // The payload must equal the skuId of a variant from variantsFor. A null list or
                // no match logs and drops the action.
                skus?.find { it?.skuId == action.payload }?.let {
                    next(action)
                } ?: run { Logger.d("SkuValidatorMiddleware => Invalid SKU abort sku selection process") }
            }

            else -> {
                /**
                 * For every other action
                 * that is not SkuSelected
                 * bypass processing
                 */
                next(action)
            }
        }
    }
}
