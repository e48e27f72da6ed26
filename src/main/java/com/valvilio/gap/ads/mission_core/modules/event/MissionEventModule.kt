package com.valvilio.gap.ads.mission_core.modules.event

import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.model.event.MissionEventResponse
import com.valvilio.gap.ads.mission_core.api.model.event.MissionEventItem
import com.valvilio.gap.ads.mission_core.service.MissionEventService

/**
 * The app's event codes mapped to mission action codes, and when the mapping was last fetched
 * (yyyyMMddHHmm, empty for never).
 */
object MissionEventModule {
    var lastUpdate: String = ""
    val missionEventMap: MutableMap<String, String> = HashMap()
}

/**
 * Fetches the mapping for the current app; a failed request gives no items.
 */
suspend fun MissionEventService.getMissionEvents(): List<MissionEventItem> {
    val info = RakutenReward.requestInfo()
    val response = getMissionEventMapping(
        url = info.url, token = info.token, appCode = info.appCode, version = info.version,
        devicetype = info.devicetype, adid = info.adid, acceptLanguage = info.acceptLanguage,
        appname = info.appname
    )
    return (response.body as? MissionEventResponse)?.content.orEmpty()
}
