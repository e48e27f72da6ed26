package unnamed

import kotlinx.coroutines.DisposableHandle

/**
 * A [DisposableHandle] that does nothing.
 */
internal object NonDisposableHandle : DisposableHandle {
    /**
     * Nothing is held, so this can be called any number of times.
     */
    override fun dispose() {}
    override fun toString() = "NonDisposableHandle"
}
