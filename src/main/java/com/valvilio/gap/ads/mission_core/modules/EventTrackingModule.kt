package com.valvilio.gap.ads.mission_core.modules

import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.modules.coroutine.EventTrackCoroutineModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends events without suspending the caller.
 */
class EventTrackingModule(
    private val module: EventTrackCoroutineModule,
    private val scope: CoroutineScope
) {
    fun sendEvent(eventItem: EventItem) {
        scope.launch { module.sendEvent(eventItem) }
    }

    fun sendEvents(events: Events) {
        scope.launch { module.sendEvents(events) }
    }
}
