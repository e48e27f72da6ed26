package unnamed

import kotlinx.coroutines.Job

/**
 * Hands the item screen's actions to its store; the returned Job completes once the store has
 * handled the action.
 */
class EventDispatcher(private val send: (ItemStoreAction) -> Job) {

    fun dispatch(action: ItemStoreAction): Job = send(action)
}
