/*
 * Runnable that, when run, throws a StoreException wrapping the given cause.
 */
package unnamed

import mozilla.components.lib.state.StoreException

class StoreExceptionThrower(private val exception: Throwable) : Runnable {
    override fun run() {
        throw StoreException(
            "Exception while reducing state",
            exception
        )
    }
}
