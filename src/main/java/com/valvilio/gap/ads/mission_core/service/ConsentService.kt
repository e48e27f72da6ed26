package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResponse

/**
 * Every string argument is nullable and is passed on as given; only devicetype must be supplied.
 * Use named arguments, because all the string parameters have the same type.
 */
interface ConsentService {

    /**
     * Sends a consent request to the server.
     *
     * @param url The specific endpoint for providing consent.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid Advertising ID for targeted ads.
     * @param acceptLanguage Preferred language for the response.
     * @param appname App name or package name.
     * @return [ApiResponse] containing the result of the consent request.
     */
    suspend fun provideConsent(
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
