/*
 * Preselects a value once the response has been received. It first passes the action down the
 * chain, so the state it reads already reflects the response. It then dispatches one selection
 * action for each optional unselected single-selection customization, choosing the first selection
 * of each.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.SelectedCustomization

class CustomizationPreselectMiddleware : (MiddlewareContext<ItemState, Action>, (Action) -> Unit, Action) -> Unit {
    override fun invoke(context: MiddlewareContext<ItemState, Action>, next: (Action) -> Unit, action: Action) {
        handle(context, next, action)
    }

    fun handle(context: MiddlewareContext<ItemState, Action>, next: (Action) -> Unit, action: Action) {
        next(action)

        if (action is ItemScreenAction.ResponseReceived) {
            val item = context.state.customization
            val customizationOptions = item.customizationOptions

            // Nothing is preselected when there are no customization options or the list of
            // unselected single selections is null.
            if (customizationOptions.isNullOrEmpty()) return
            val singleVariantCustomizations = item.optionalUnselectedSingleSelections ?: return

            singleVariantCustomizations.filterNotNull().forEach {
                // An entry with no selections gives a null first selection, which is still
                // formatted and dispatched.
                val firstSelection = it.selections?.firstOrNull()?.displayValue
                val displayValue = CustomizationFormatter.formatLabelValue(it.label, firstSelection)
                val toPreselect = SelectedCustomization(it.customizationKey, displayValue, firstSelection)
                context.store.dispatch(CustomizationAction.Selection(it.customizationKey, toPreselect, true, true))
            }
        }
    }
}
