/*
 * Passes every action on. After a user-made SKU selection, it then asks the store to update the
 * delivery view when the newly selected variant is available.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

class ItemActionMiddleware : (MiddlewareContext<ItemState, Action>, (Action) -> Unit, Action) -> Unit {
    override fun invoke(
        context: MiddlewareContext<ItemState, Action>,
        next: (Action) -> Unit,
        action: Action
    ) {
        intercept(context, next, action)
    }

    private fun intercept(
        context: MiddlewareContext<ItemState, Action>,
        next: (Action) -> Unit,
        action: Action
    ) {
        // next runs first, so the state read below reflects whatever it produced.
        next(action)

        if (action is SkuAction.SkuSelected) {
            context.state.run {
                // Without a selected variant the method returns with no dispatch.
                val variantsItem = sku.selectedVariant() ?: return
                if (action.isChangedByUser && SkuAvailabilityChecker.isAvailable(variantsItem)) {
                    // Hanpukai items send a null caption; the payload is passed as the SKU id.
                    context.store.dispatch(
                        ViewEventHolder.UpdateDelivery(
                            deliveryCaption = shipping.deliveryCaption.takeUnless { isHanpukai },
                            skuId = action.payload
                        )
                    )
                }
            }
        }
    }
}
