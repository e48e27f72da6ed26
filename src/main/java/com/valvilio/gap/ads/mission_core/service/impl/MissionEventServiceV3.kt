/*
 * Fetches the mission event mapping by calling MissionEventMappingRequest with the caller's eight
 * values inside withContext, on a dispatcher fixed at construction (IO by default). The
 * ApiResponse is returned unchanged.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.service.MissionEventService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MissionEventServiceV3(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : MissionEventService {

    override suspend fun getMissionEventMapping(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        // Named arguments bind each value by name, so reordering this call's arguments cannot swap
        // fields.
        return withContext(defaultDispatcher) {
            MissionEventMappingRequest(
                url = url,
                token = token,
                appCode = appCode,
                version = version,
                devicetype = devicetype,
                adid = adid,
                acceptLanguage = acceptLanguage,
                appname = appname
            )
        }
    }
}
