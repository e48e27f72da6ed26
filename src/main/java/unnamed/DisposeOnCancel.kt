/*
 * Completion callback that disposes the wrapped handle for any cause, including null.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

class DisposeOnCancel(
    private val handle: DisposableHandle
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
