package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResponse

/**
 * presentUI takes actionCode after appCode and before version, like the mission calls. All strings
 * are nullable and only devicetype is required, so pass arguments by name.
 */
interface ReportService {

    /**
     * Reports a UI presentation to the server.
     *
     * @param url The specific endpoint for sending UI presentation data.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param actionCode Identifier for the specific UI action being presented.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid Advertising ID for targeted ads.
     * @param acceptLanguage Preferred language for the response.
     * @param appname App name or package name.
     * @return [ApiResponse] containing the result of the request.
     */
    suspend fun presentUI(
        url: String?,
        token: String?,
        appCode: String?,
        actionCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?,
    ): ApiResponse
}
