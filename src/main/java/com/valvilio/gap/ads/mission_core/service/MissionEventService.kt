package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResponse

/**
 * The interface accepts null for every string argument; only devicetype is required. Named
 * arguments keep same-typed strings from being swapped by position.
 */
interface MissionEventService {

    /**
     * Retrieves the mission event mapping.
     *
     * @param url The specific endpoint for retrieving mission event mappings.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid Advertising ID for targeted ads.
     * @param acceptLanguage Preferred language for the response.
     * @param appname App name or package name.
     * @return [ApiResponse] containing the mission event mapping data.
     */
    suspend fun getMissionEventMapping(
        url: String?,
        token: String?,
        appCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?,
    ): ApiResponse
}
