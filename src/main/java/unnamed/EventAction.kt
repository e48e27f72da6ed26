package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.OnGoingEvent

/**
 * Actions concerning ongoing event data.
 */
sealed class EventAction : Action {
    /**
     * Carries updated event data.
     *
     * @param payload the updated ongoing event, if any.
     */
    data class EventsDataUpdated(val payload: OnGoingEvent?) : EventAction()
}
