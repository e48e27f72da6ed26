/*
 * Bridges a callback-style producer and one suspending consumer at a time through a single atomic
 * state slot. The slot is null when idle, holds the waiting Continuation while a consumer is
 * parked, or holds a pending value or Throwable when the result comes first. awaitOrSuspend either
 * takes the pending result or parks the caller. resumeWith and the complete methods either hand
 * the result straight to the parked caller or leave it pending. A JobHandle tied to the caller's
 * Job fails the parked caller when that Job is cancelled, and is swapped or disposed as callers
 * change.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class CancellableReusableContinuation<T : Any> : Continuation<T> {
    /**
     * The field updaters reach the two volatile fields by name, so the strings must match the
     * property names exactly.
     */
    companion object Updaters {
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            CancellableReusableContinuation::class.java,
            Any::class.java,
            "state"
        )

        val handlerUpdater = AtomicReferenceFieldUpdater.newUpdater(
            CancellableReusableContinuation::class.java,
            Any::class.java,
            "jobCancellationHandler"
        )
    }

    /**
     * Holds null, a waiting Continuation, or a pending result; a pending failure is stored as the
     * Throwable itself.
     */
    @Volatile
    private var state: Any? = null

    /**
     * Holds the current JobHandle or null, and is only replaced through handlerUpdater.
     */
    @Volatile
    private var jobCancellationHandler: Any? = null

    /**
     * This resumes first and only then drops the Job link. Once resumeWith has taken the waiting
     * continuation out of state, a late cancellation finds nothing to fail in failFromJob.
     */
    fun completeWithValue(value: T) {
        resumeWith(Result.success(value))
        (handlerUpdater.getAndSet(this, null) as JobHandle?)?.apply { dispose() }
    }

    fun completeWithException(cause: Throwable) {
        resumeWith(Result.failure(cause))
        (handlerUpdater.getAndSet(this, null) as JobHandle?)?.apply { dispose() }
    }

    @Suppress("UNCHECKED_CAST")
    fun awaitOrSuspend(actual: Continuation<T>): Any {
        // Retries until one compare-and-set wins, since a producer may change state between the
        // read and the swap.
        while (true) {
            val state = state

            if (state == null) {
                if (stateUpdater.compareAndSet(this, null, actual)) {
                    // this deals with the fact that there may be job that this is tied to, which may be cancelled while
                    // this is suspended.
                    attachJob(actual.context)
                    return COROUTINE_SUSPENDED
                }
            } else if (stateUpdater.compareAndSet(this, state, null)) {
                if (state is Throwable) throw state
                return state as T
            }
        }
    }

    /**
     * Clears the link only if it still points at this handle, so a newer handle installed for
     * another Job stays.
     */
    private fun clearRelation(relation: JobHandle) {
        handlerUpdater.compareAndSet(this, relation, null)
    }

    /**
     * Skips all work when the caller runs under the Job already watched; with no Job in the
     * context it only drops any old link.
     */
    private fun attachJob(context: CoroutineContext) {
        val job = context[Job]
        val current = jobCancellationHandler as JobHandle?
        if (current?.job === job) return

        if (job == null) {
            (handlerUpdater.getAndSet(this, null) as JobHandle?)?.dispose()
        } else {
            // The new handle registers with the Job on construction, before the swap, so a losing
            // attempt must dispose it.
            val newHandle = JobHandle(job)

            while (true) {
                val oldHandle = jobCancellationHandler as JobHandle?

                if (oldHandle != null && oldHandle.job === job) {
                    newHandle.dispose()
                    break
                } else if (handlerUpdater.compareAndSet(this, oldHandle, newHandle)) {
                    // The replaced handle, watching an earlier Job, stops listening.
                    oldHandle?.dispose()
                    break
                }
            }
        }
    }

    /**
     * Reports the parked caller's context while one is waiting, otherwise an empty context.
     */
    override val context: CoroutineContext
        get() = (state as? Continuation<*>)?.context ?: EmptyCoroutineContext

    @Suppress("UNCHECKED_CAST")
    private fun failFromJob(job: Job, exception: Throwable) {
        while (true) {
            val state = state
            if (state !is Continuation<*>) return // there is no continuation to complete with an error
            if (state.context[Job] !== job) return // continuation has changed, this is none of our business
            // Only the thread that wins this swap resumes the continuation, so a concurrent
            // resumeWith and a cancellation never both resume it.
            if (stateUpdater.compareAndSet(this, state, null)) {
                (state as Continuation<T>).resumeWith(Result.failure(exception))
                return
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<T>) {
        while (true) {
            val state = state
            if (state == null) {
                // With no caller waiting, the value or the Throwable is stored for the next
                // awaitOrSuspend; getOrThrow only runs for a success here.
                if (stateUpdater.compareAndSet(this, null, result.exceptionOrNull() ?: result.getOrThrow())) {
                    return
                }
            } else if (state is Continuation<*>) {
                // State is cleared before the hand-off, so the parked caller is resumed once.
                if (stateUpdater.compareAndSet(this, state, null)) {
                    (state as Continuation<T>).resumeWith(result)
                    return
                }
            } else {
                // a result is already pending
                return
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    inner class JobHandle(val job: Job) : (Throwable?) -> Unit {
        // the handle is kept only while the job is still active
        private var handle: DisposableHandle? = job.invokeOnCompletion(
            onCancelling = true,
            handler = this
        ).takeIf { job.isActive }

        /**
         * Nulls the field before disposing, so a repeated call finds nothing left to dispose.
         */
        fun dispose() {
            handle?.let {
                handle = null
                it.dispose()
            }
        }

        /**
         * Unlinks and stops listening, then fails the continuation parked under this Job only for
         * a non-null cause; a normal completion leaves it waiting.
         */
        fun onJobCompleted(cause: Throwable?) {
            clearRelation(this)
            dispose()
            if (cause != null) failFromJob(job, cause)
        }

        override fun invoke(cause: Throwable?) {
            onJobCompleted(cause)
        }
    }
}
