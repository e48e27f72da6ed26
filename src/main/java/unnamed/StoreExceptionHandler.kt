/*
 * Acts as a coroutine exception handler for a Store. When a failure occurs, it posts a
 * StoreExceptionThrower to the front of the main looper's queue so the error is rethrown on the
 * main thread. It then cancels the store's scope.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel

class StoreExceptionHandler(
    private val store: Store<*, *>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Handler(Looper.getMainLooper()).postAtFrontOfQueue(
            StoreExceptionThrower(exception)
        )
        // cancel all the coroutines launched by scope
        store.scope.cancel()
    }
}
