package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.SelectedCustomization

class CustomizationPreselectMiddleware : (MiddlewareContext<ItemState, Action2>, (Action2) -> Unit, Action2) -> Unit {
    override fun invoke(context: MiddlewareContext<ItemState, Action2>, next: (Action2) -> Unit, action: Action2) {
        handle(context, next, action)
    }

    fun handle(context: MiddlewareContext<ItemState, Action2>, next: (Action2) -> Unit, action: Action2) {
        // The action goes on first, so the state read below already includes the received
        // response.
        next(action)

        if (action is ItemScreenState2.ResponseReceived) {
            val item = context.state.customization
            val customizationOptions = item.customizationOptions

            // Does nothing when there are no options or no unselected single selections.
            if (customizationOptions.isNullOrEmpty()) return
            val singleVariantCustomizations = item.optionalUnselectedSingleSelections ?: return

            // Null entries are skipped; a customization with no selections is still dispatched,
            // with a null value.
            singleVariantCustomizations.filterNotNull().forEach {
                val firstSelection = it.selections?.firstOrNull()?.displayValue
                val displayValue = CustomizationFormatter.format(it.label, firstSelection)
                val toPreselect = SelectedCustomization(it.customizationKey, displayValue, firstSelection)
                context.store.dispatch(CustomizationState.Selection(it.customizationKey, toPreselect, true, true))
            }
        }
    }
}
