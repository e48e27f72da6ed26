/*
 * Holds one swappable callback atomically; invokeAndReset runs it and swaps in a no-op in the same
 * step, so it fires once per setAction.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal class ResettableAction(initValue: () -> Unit = {}) {
    private val action = AtomicReference<() -> Any>(initValue)

    fun reset() {
        action.set {}
    }

    fun invokeAndReset() {
        action.getAndSet {}.invoke()
    }

    fun setAction(block: () -> Any) {
        action.set(block)
    }
}
