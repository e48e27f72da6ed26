/*
 * After each action has gone through the rest of the chain, reacts to a top-level selection. It
 * dispatches a pending sku selection when it names a different sku, then resets item state.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.lib.logger.Logger

class SkuSelectionMiddleware : (MiddlewareContext<ItemState, Action>, (Action) -> Unit, Action) -> Unit {

    /**
     * Runs [block] when this sku id differs from [skuId].
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun String.runIfSkuChanged(skuId: String?, block: () -> Unit) {
        // contentEquals with a null skuId is false, so having no selected sku counts as a change.
        if (contentEquals(skuId).not()) {
            block()
        }
    }

    override fun invoke(context: MiddlewareContext<ItemState, Action>, next: (Action) -> Unit, action: Action) {
        // Passing the action on first means the state read below already reflects it.
        next(action)
        if (action is TopLevelSelection.Selected) {
            with(context.store) {
                state.skuOption.onSkuSelectionCompletion?.let {
                    Logger.d("SkuSelectionMiddleware => $it")
                    it.runIfSkuChanged(state.sku.selectedSku) {
                        dispatch(SkuAction.SkuSelected(it, true))
                    }
                }
                // Reset is dispatched on every Selected action, whether or not a sku was
                // dispatched.
                dispatch(ItemAction.Reset)
            }
        }
    }
}
