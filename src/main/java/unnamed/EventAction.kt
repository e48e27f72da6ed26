package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.OnGoingEvent

/**
 * Actions concerning ongoing event data.
 */
sealed class EventAction : ItemStoreAction {
    /**
     * Carries updated event data.
     *
     * @param payload the updated ongoing event, if any.
     */
    data class EventsDataUpdated(val payload: OnGoingEvent?) : EventAction()
}

/**
 * Sets the item state's ongoing event (the sale labels read it).
 */
val eventReducer: ItemStoreActionReducer<EventAction> =
    ItemStoreActionReducer(EventAction::class.java.simpleName) { state: ItemState, action: Action ->
        when (val eventAction = action as EventAction) {
            is EventAction.EventsDataUpdated -> state.copy(onGoingEvent = eventAction.payload)
        }
    }
