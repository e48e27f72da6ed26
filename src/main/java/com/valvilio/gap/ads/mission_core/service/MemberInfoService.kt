package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResponse

/**
 * Both methods take the same argument list and differ only in which request they make, so calling
 * the wrong one still compiles. Choose by name, not by signature. All strings are nullable and
 * only devicetype is required. Pass arguments by name, since all eight strings have the same type.
 */
interface MemberInfoService {

    /**
     * Retrieves the member information for the authenticated user.
     *
     * @param url The specific endpoint for retrieving member information.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid Advertising ID for targeted ads.
     * @param acceptLanguage Preferred language for the response.
     * @param appname App name or package name.
     * @return [ApiResponse] containing member information.
     */
    suspend fun memberInfo(
        url: String?,
        token: String?,
        appCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?,
    ): ApiResponse

    /**
     * Retrieves the member profile details for the authenticated user.
     *
     * @param url The URL of the API endpoint to fetch member info.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid Advertising ID for targeted ads.
     * @param acceptLanguage Preferred language for the response.
     * @param appname App name or package name.
     * @return [ApiResponse] containing the member profile information.
     */
    suspend fun rakutenAuthMemberInfo(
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
