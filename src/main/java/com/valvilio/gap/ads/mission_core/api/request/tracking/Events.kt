/*
 * Wraps a list of event items so it can be sent as one tracking request body.
 */
package com.valvilio.gap.ads.mission_core.api.request.tracking

import com.valvilio.gap.ads.mission_core.data.EventItem

data class Events(val events: List<EventItem>) {
    companion object
}
