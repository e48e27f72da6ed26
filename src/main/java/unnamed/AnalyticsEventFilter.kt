package unnamed

import com.valvilio.tech.mobile.analytics.Event
import com.valvilio.tech.mobile.analytics.TrackerState

/**
 * Single-method filter applied to each analytics event with its metadata.
 */
interface AnalyticsEventFilter {
    /**
     * Event filter method
     * @param event: event data object
     * @param metaData: meta data
     */
    fun filterEvent(event: Event, metaData: TrackerState): Boolean
}
