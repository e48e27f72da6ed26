/*
 * Fires a listener once after a delay: schedule() marks the timer running and sleeps on a
 * background thread, then complete() sets done, calls onTimeout and resets. A generation counter,
 * advanced by each schedule() and reset(), lets a sleeping run fire only if no reset or new
 * schedule happened since that run started.
 */
package com.valvilio.android.ads.runa.internal.util

import com.valvilio.android.ads.core.util.isUIThread
import com.valvilio.android.ads.core.util.runOnUIThread
import com.valvilio.android.ads.runa.internal.util.concurrent.AppThreads

/**
 * Timer whose main purpose is to serve as a delayed timer.
 */
open class DefaultDelayedTimer : DelayedTimer {

    private var delayMillis: Long = DEFAULT_DELAY_MILLIS
    private var listener: DelayedTimer.BehaviorListener? = null

    @Volatile
    private var state = DelayedTimer.TimerState.SUSPEND
    @Volatile
    private var done = false
    @Volatile
    private var generation = 0

    override fun isSuspended() = state == DelayedTimer.TimerState.SUSPEND

    override fun isDone() = done

    @Synchronized
    override fun schedule(listener: DelayedTimer.BehaviorListener, delayMillis: Long) {
        // A second schedule() while running is ignored, so the first listener and delay stay in
        // force.
        if (state == DelayedTimer.TimerState.RUNNING) return

        this.listener = listener
        this.delayMillis = delayMillis

        state = DelayedTimer.TimerState.RUNNING
        done = false

        // Captured on the caller's thread so that the callback goes back to the UI thread when
        // scheduling started there.
        val isUi = isUIThread()
        val delay = this.delayMillis
        val gen = ++generation

        AppThreads.executeInBackground {
            Thread.sleep(delay)
            synchronized(this@DefaultDelayedTimer) {
                if (gen == generation) this@DefaultDelayedTimer.listener else null
            }?.apply {
                if (isUi) runOnUIThread {
                    // Checked again because reset() may run between posting the callback and its
                    // execution on the UI thread.
                    if (gen == generation) complete(this)
                }
                else complete(this)
            } ?: run {
                // reset() or a new schedule() during the sleep moves generation on, so no callback
                // fires and this stale run leaves the timer as it is.
                synchronized(this@DefaultDelayedTimer) { if (gen == generation) reset() }
            }
        }
    }

    fun complete(listener: DelayedTimer.BehaviorListener) {
        done = true
        listener.onTimeout()
        // reset() advances generation but leaves done alone, so isDone() stays true until the next
        // schedule().
        reset()
    }

    @Synchronized
    override fun reset() {
        generation++
        state = DelayedTimer.TimerState.SUSPEND
        delayMillis = DEFAULT_DELAY_MILLIS
        listener = null
    }

    companion object {

        /** 5 Seconds */
        private const val DEFAULT_DELAY_MILLIS: Long = 5000L
    }
}
