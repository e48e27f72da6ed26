/*
 * A singleton polls registered listeners on a one-thread pool. register stores a weak reference
 * and starts or queues a run of observeTargets. Each pass copies the list, calls
 * onResult(shouldValidate()) on every listener still present, available and running, sleeps
 * delayMillis, then drops the rest. The loop ends when the list is empty. On any throwable it
 * calls onError on the listeners, swaps in a new empty list and logs the error.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.adaction

import androidx.annotation.VisibleForTesting
import com.valvilio.android.ads.core.concurrent.Scheduler
import com.valvilio.android.ads.runa.internal.di.DiModule
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdAction.AdActionListener
import com.valvilio.android.ads.runa.internal.util.containsRef
import com.valvilio.android.ads.runa.internal.util.removeRefSafely
import com.valvilio.android.ads.runa.internal.util.removeRefsOf
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object VideoObserverUseCaseImpl : Runnable, AdAction<Boolean> {

    /**
     * Volatile because refreshObservationTargets and the error path replace the whole list, while
     * the worker thread reads it.
     */
    @Volatile
    private var observationTargets = Collections.synchronizedList(ArrayList<WeakReference<AdActionListener<Boolean>>>())

    /**
     * True only while the pool's single worker is running a task.
     */
    override fun isActive(): Boolean = (EXECUTOR as ThreadPoolExecutor).activeCount > 0

    private var delayMillis: Long = 500L

    @VisibleForTesting
    internal fun refreshObservationTargets(refresh: Boolean = true) {
        if (refresh) DiModule.component.reset()
        // Swapping the reference means targets in the old list are no longer polled.
        DiModule.component.provideObservationTargets().let {
            observationTargets = it
        }
    }

    override fun run() = this.observeTargets()

    override fun register(target: AdActionListener<Boolean>): Boolean {
        // A duplicate registration returns false and starts no extra run.
        return if (observationTargets.containsRef(target)) {
            false
        } else {
            WeakReference(target).let { obj ->
                try {
                    observationTargets.add(obj)
                    // Starts the loop when no worker is running, or queues one run behind a worker
                    // that may already be leaving its loop. The pool has at most one thread, so a
                    // single queued run is enough to pick up the new target.
                    val pool = EXECUTOR as ThreadPoolExecutor
                    if (pool.activeCount == 0 || pool.queue.isEmpty()) {
                        EXECUTOR.execute(this)
                    }
                    true
                } catch (ex: Exception) {
                    // A failure from add or execute is logged and reported as a failed
                    // registration.
                    Track.error("", "", "VideoObserverUseCaseImpl|register", ex)
                    false
                }
            }
        }
    }

    @VisibleForTesting
    internal fun getObservationTargets() = observationTargets

    override fun observeTargets() {
        try {
            while (observationTargets.size > 0) {
                val cleanup = ArrayList<WeakReference<AdActionListener<Boolean>>>()
                val wrappedRefs = mutableListOf<WeakReference<AdActionListener<Boolean>>>()
                // The copy is taken under the list's lock, so listener callbacks run without
                // holding it and registrations made during a pass cannot disturb the iteration.
                synchronized(observationTargets) {
                    for (it in observationTargets) {
                        wrappedRefs.add(it)
                    }
                }
                for (it in wrappedRefs) {
                    try {
                        val observer = it.get()
                        // Cleared, unavailable or suspended listeners are marked for removal
                        // rather than skipped, so they never come back without a new register
                        // call.
                        if (observer != null && observer.isAvailable() && observer.isRunning()) {
                            observer.onResult(observer.shouldValidate())
                        } else {
                            cleanup.add(it)
                        }
                    } catch (ignore: NullPointerException) {
                        cleanup.add(it)
                    }
                }
                // The sleep runs before removal, so each pass takes at least delayMillis (500 ms
                // unless changed).
                Thread.sleep(delayMillis)
                observationTargets.removeRefsOf(cleanup)
            }
        } catch (th: Throwable) {
            try {
                notifyError(th)
            } catch (thx: Throwable) {
                // Suppressing second exception
            }
            // Every listener is dropped after a failure. The loop has ended, so a later register
            // starts a new run.
            observationTargets = Collections.synchronizedList(ArrayList<WeakReference<AdActionListener<Boolean>>>())
            Track.error("", "", "VideoObserverUseCaseImpl|observe", th)
        }
    }

    private fun notifyError(th: Throwable) {
        synchronized(observationTargets) {
            for (it in observationTargets) {
                try {
                    it.get()?.onError(th)
                } catch (ignore: NullPointerException) {
                }
            }
        }
    }

    override fun setDelayMillis(millis: Long) {
        // Zero or negative values are ignored and the previous delay is kept.
        if (0L < millis) delayMillis = millis
    }

    override fun unregister(target: AdActionListener<Boolean>) {
        try {
            observationTargets.removeRefSafely(target)
        } catch (ex: Exception) {
            Track.error("", "", "VideoObserverUseCaseImpl|unregister", ex)
        }
    }

    /**
     * With core size 0 and maximum 1, execute queues the task in the unbounded queue and starts a
     * worker only if none exists. The zero keep-alive lets an idle worker exit at once.
     */
    val EXECUTOR: ExecutorService = ThreadPoolExecutor(
        0, 1, 0, TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>(),
        Scheduler.DefaultThreadFactory("VideoViewable")
    )
}
