// Stand-in for the older analytics SDK's event delivery (the maker's own SDK, not served): it sets
// the scheduling of the built RAT tracker's delivery (its StrategyChannel).
package com.valvilio.tech.mobile.analytics

import unnamed.BatchingSettings

class EventDelivery private constructor() {

    /** Sends the RAT tracker's queued events after the strategy's delay (seconds). */
    fun setSchedulingStrategy(strategy: SchedulingStrategy) {
        Tracker.getInstance()?.eventDelivery?.addStrategy(object : BatchingSettings() {
            override fun batchingDelay(): Int = strategy.delaySeconds()
        })
    }

    internal companion object {
        val instance = EventDelivery()
    }
}
