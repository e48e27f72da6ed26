package com.valvilio.tech.mobile.analytics

import kotlin.math.max
import kotlin.math.min
import unnamed.BatchingSettings

/**
 * batchingDelay() returns delaySeconds unchanged. Callers limit it through clampDelay, so -5
 * becomes 0 and 90 becomes 60.
 */
internal class BatchingStrategy(private val delaySeconds: Int) : BatchingSettings() {
    override fun batchingDelay(): Int = delaySeconds

    companion object {
        /**
         * Every getShortDelay() call returns this same instance.
         */
        private val SHORT_DELAY = BatchingStrategy(1)

        /**
         * Factory that provides a strategy that has a short delay.
         */
        fun getShortDelay(): BatchingStrategy = SHORT_DELAY

        /**
         * Limits the strategy's batching delay to 0..60 seconds.
         */
        fun clampDelay(strategy: BatchingSettings): Int =
            min(max(0, strategy.batchingDelay()), 60)

        /**
         * Factory that provides a strategy that does not batch events, but instead sends them immediately.
         */
        val NO_DELAY: BatchingSettings = BatchingStrategy(0)
    }
}
