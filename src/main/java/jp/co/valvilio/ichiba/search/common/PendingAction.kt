package jp.co.valvilio.ichiba.search.common

import java.util.concurrent.atomic.AtomicReference

/**
 * An action to be performed once later.
 */
internal class PendingAction(init: () -> Unit = {}) {
    val action = AtomicReference<() -> Any>(init)

    fun clear() = action.set {}

    /**
     * Execute the action.
     */
    fun execute() {
        // Swapping in a no-op before invoking makes each set action run at most once.
        action.getAndSet {}.invoke()
    }

    fun setAction(block: () -> Any) = action.set(block)
}
