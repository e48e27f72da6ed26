/*
 * Reducer for ViewEventHolder actions that changes only the uiEvent part of the state. A Reset
 * pops the head of the queue into latestEvent. Any other action is turned into a view action,
 * which is then either displayed or queued.
 */
package unnamed

object ItemSelectionReducer {
    val selectionReducer = ItemStoreActionReducer<ViewEventHolder>(
        ViewEventHolder::class.java.simpleName
    ) { state, action ->
        action as ViewEventHolder
        val viewAction = when (action) {
            ViewEventHolder.Reset -> state.uiEvent.eventQueue.firstOrNull()
            else -> action.toViewAction()
        }

        // A new event is shown at once only when nothing is shown or queued; otherwise it is queued.
        val nextQueue = when {
            // On an empty queue the head is null, so Reset clears latestEvent. Every queued entry
            // equal to the promoted head is removed, duplicates included.
            action is ViewEventHolder.Reset -> state.uiEvent.eventQueue.filterNot {
                it == viewAction
            }.filterNotNull()
            state.uiEvent.latestEvent != null || state.uiEvent.eventQueue.isNotEmpty() ->
                (state.uiEvent.eventQueue + viewAction).filterNotNull()
            else -> state.uiEvent.eventQueue
        }

        val nextEvent = when (action) {
            ViewEventHolder.Reset -> state.uiEvent.copy(
                latestEvent = viewAction,
                eventQueue = nextQueue
            )
            else -> state.uiEvent.copy(
                latestEvent = (if (
                    state.uiEvent.latestEvent != null || state.uiEvent.eventQueue.isNotEmpty()
                ) {
                    // Null here falls back to the current latestEvent, so a newly queued event
                    // never replaces the one being shown.
                    null
                } else {
                    viewAction
                }) ?: state.uiEvent.latestEvent,
                eventQueue = nextQueue
            )
        }

        return@ItemStoreActionReducer state.copy(uiEvent = nextEvent)
    }
}
