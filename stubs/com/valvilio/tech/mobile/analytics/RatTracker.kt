// Stand-in for the older analytics SDK's RAT tracker (the maker's own SDK, not served; its newer
// version, Tracker and rat/RatEventTracker, is built under src/main/java). The legacy RAT tracker
// calls the members below; each is handed on to the built RAT tracker.
package com.valvilio.tech.mobile.analytics

class RatTracker private constructor() {

    /** The delivery of the RAT tracker's events. */
    fun eventDelivery(): EventDelivery = EventDelivery.instance

    /** The tracker's device guid; empty while no RAT tracker is set up. */
    fun trackerName(): String = Tracker.getInstance()?.getTrackerName().orEmpty()

    /** A RAT event of one type and its parameters; [track] sends it. */
    class RatEvent internal constructor(private val event: Event) {
        fun track() {
            event.track()
        }
    }

    companion object {
        private val instance = RatTracker()

        /** The single tracker. */
        @JvmStatic
        fun getInstance(): RatTracker = instance

        /** A RAT event of the given type (etype) with the given parameters. */
        @JvmStatic
        fun createEvent(type: String, parameters: Map<String, Any?>?): RatEvent =
            RatEvent(Tracker.createEvent(type, parameters))
    }
}
