package com.valvilio.gap.ads.mission_core.helpers

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the SDK's pages and animations in progress, so that UI tests can wait until none is busy.
 */
object EspressoIdlingResource {
    private val counter = AtomicInteger(0)

    @JvmStatic
    fun increment() {
        counter.incrementAndGet()
    }

    /**
     * Never goes below zero, so an extra decrement cannot hide a later increment.
     */
    @JvmStatic
    fun decrement() {
        counter.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    @JvmStatic
    fun isIdleNow(): Boolean = counter.get() == 0
}
