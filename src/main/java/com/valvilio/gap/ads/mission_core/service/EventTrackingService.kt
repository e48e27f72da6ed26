package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.api.request.tracking.Events

/**
 * Takes the same header arguments as the other services, plus events, which may be null. With
 * eight nullable strings in a row, named arguments keep a swapped pair from compiling silently.
 */
interface EventTrackingService {

    /**
     * Sends a list of events to the server for tracking.
     *
     * @param url The specific endpoint for sending events.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid Advertising ID for targeted ads.
     * @param acceptLanguage Preferred language for the response.
     * @param appname App name or package name.
     * @param events The list of events to be tracked.
     * @return [ApiResponse] containing the result of the event submission.
     */
    suspend fun sendEvents(
        url: String?,
        token: String?,
        appCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?,
        events: Events?
    ): ApiResponse
}
