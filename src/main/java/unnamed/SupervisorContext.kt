package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Creates a context with a [SupervisorJob], where the failure of one child doesn't cancel the others, and a no-op
 * [CoroutineExceptionHandler] to consume unhandled errors.
 *
 * @param parent The parent job to create this supervisor job under
 * @return The created supervisor context
 */
fun createSupervisorContext(parent: Job? = null): CoroutineContext {
    // Uncaught exceptions from coroutines in this context are discarded, so one failure neither
    // crashes the process nor cancels its siblings.
    return SupervisorJob(parent) + object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
    }
}
