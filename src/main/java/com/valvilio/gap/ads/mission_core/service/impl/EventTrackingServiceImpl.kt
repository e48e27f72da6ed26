/*
 * Hands an Events batch and the common request values to EventSendRequest on a configurable
 * dispatcher, defaulting to IO, and returns the ApiResponse it yields.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events
import com.valvilio.gap.ads.mission_core.service.EventTrackingService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventTrackingServiceImpl(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : EventTrackingService {

    override suspend fun sendEvents(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int, adid: String?,
        acceptLanguage: String?, appname: String?, events: Events?
    ): ApiResponse {
        // Null events or null string values pass through untouched; whatever EventSendRequest does
        // with them, including throwing, reaches the caller directly.
        return withContext(defaultDispatcher) {
            EventSendRequest(
                url = url, token = token, appCode = appCode, version = version, devicetype = devicetype,
                adid = adid, acceptLanguage = acceptLanguage, appname = appname, events = events
            )
        }
    }
}
