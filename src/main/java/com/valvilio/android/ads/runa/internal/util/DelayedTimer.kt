package com.valvilio.android.ads.runa.internal.util

/**
 * Runs a listener once a delay has passed, unless reset before.
 */
interface DelayedTimer {
    fun isSuspended(): Boolean

    fun isDone(): Boolean

    fun schedule(listener: BehaviorListener, delayMillis: Long)

    fun reset()

    enum class TimerState {
        SUSPEND,
        RUNNING
    }

    interface BehaviorListener {
        fun onTimeout()
    }
}
