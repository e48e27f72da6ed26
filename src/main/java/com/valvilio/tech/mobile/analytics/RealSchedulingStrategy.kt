package com.valvilio.tech.mobile.analytics

import kotlin.math.max
import kotlin.math.min

class RealSchedulingStrategy constructor(
    override val delay: Int
) : SchedulingStrategy() {
    companion object {
        /**
         * Deliver requests immediately
         */
        val immediate = RealSchedulingStrategy(delay = 0)

        /**
         * Delay delivery by approximately one second.
         */
        val delayed = RealSchedulingStrategy(delay = 1)

        /**
         * Clamps the delay to within range 0-60 seconds.
         */
        fun clampDelay(strategy: SchedulingStrategy): Int {
            // For example, -5 becomes 0, 90 becomes 60, and 30 stays 30.
            return min(max(0, strategy.delay), 60)
        }
    }
}
