package com.valvilio.gap.ads.mission_core.modules.coroutine

import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import com.valvilio.gap.ads.mission_core.data.EventItem
import com.valvilio.gap.ads.mission_core.service.EventTrackingService
import com.valvilio.gap.ads.mission_core.service.impl.EventTrackingServiceImpl

/**
 * Posts SDK events to the reward server. Nothing is sent before the host has given a token.
 */
class EventTrackCoroutineModule(
    private val service: EventTrackingService = EventTrackingServiceImpl()
) {
    suspend fun sendEvent(eventItem: EventItem) {
        sendEvents(Events(listOf(eventItem)))
    }

    suspend fun sendEvents(events: Events) {
        val info = RakutenReward.requestInfo()
        if (info.token.isEmpty()) return
        service.sendEvents(
            url = info.url, token = info.token, appCode = info.appCode, version = info.version,
            devicetype = info.devicetype, adid = info.adid, acceptLanguage = info.acceptLanguage,
            appname = info.appname, events = events
        )
    }
}
