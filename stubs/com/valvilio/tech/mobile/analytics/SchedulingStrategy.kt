// Stand-in for the older analytics SDK's scheduling strategy (the maker's own SDK, not served):
// how long the event delivery waits before it sends queued events.
package com.valvilio.tech.mobile.analytics

abstract class SchedulingStrategy {
    /** The delay in seconds. */
    abstract fun delaySeconds(): Int
}
