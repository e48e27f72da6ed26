package com.valvilio.gap.ads.mission_core.service

import com.valvilio.gap.ads.mission_core.api.ApiResponse

interface MissionService {

    /**
     * Logs a specific mission action for the user.
     *
     * @param url The URL of the API endpoint for logging actions.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid The advertising ID for the device.
     * @param appname The name of the app making the request.
     * @param actionCode Identifier for the specific action being logged.
     * @return [ApiResponse] containing the result of the log action request.
     */
    suspend fun logAction(
        url: String?,
        token: String?,
        appCode: String?,
        actionCode: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        appname: String?,
    ): ApiResponse

    /**
     * Retrieves the details of a specific mission for the user.
     *
     * @param url The URL of the API endpoint for mission details.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param actionCode Identifier for the specific mission being requested.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid The advertising ID for the device.
     * @param acceptLanguage The language preferences for the response.
     * @param appname The name of the app making the request.
     * @return [ApiResponse] containing the mission details.
     */
    suspend fun getMissionDetails(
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

    /**
     * Retrieves a list of available missions for the user.
     *
     * @param url The URL of the API endpoint for retrieving missions.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid The advertising ID for the device.
     * @param acceptLanguage The language preferences for the response.
     * @param appname The name of the app making the request.
     * @return [ApiResponse] containing a list of available missions.
     */
    suspend fun getMissions(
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
     * Retrieves the lite list of available missions for the user.
     *
     * @param url The URL of the API endpoint for retrieving missions (lite version).
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid The advertising ID for the device.
     * @param acceptLanguage The language preferences for the response.
     * @param appname The name of the app making the request.
     * @return [ApiResponse] containing the lite list of available missions.
     */
    suspend fun getMissionsLite(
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
     * Retrieves the user's point history.
     *
     * @param url The URL of the API endpoint for retrieving point history.
     * @param token Authentication token for the user.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid The advertising ID for the device.
     * @param acceptLanguage The language preferences for the response.
     * @param appname The name of the app making the request.
     * @return [ApiResponse] containing the user's point history.
     */
    suspend fun getPointHistory(
        url: String?,
        token: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?,
    ): ApiResponse

    /**
     * Retrieves unclaimed items for the user.
     *
     * @param url The URL of the API endpoint for retrieving unclaimed items.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid The advertising ID for the device.
     * @param acceptLanguage The language preferences for the response.
     * @param appname The name of the app making the request.
     * @return [ApiResponse] containing a list of unclaimed items.
     */
    suspend fun getUnclaimedItems(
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
     * Claims an item for the user.
     *
     * @param url The URL of the API endpoint for claiming items.
     * @param token Authentication token for the user.
     * @param appCode Unique identifier for the app.
     * @param actionCode Identifier for the specific action being claimed.
     * @param achievedDate The date when the action was achieved.
     * @param version The app version.
     * @param devicetype The type of device being used.
     * @param adid The advertising ID for the device.
     * @param acceptLanguage The language preferences for the response.
     * @param appname The name of the app making the request.
     * @return [ApiResponse] containing the result of the claim request.
     */
    suspend fun claimItem(
        url: String?,
        token: String?,
        appCode: String?,
        actionCode: String?,
        achievedDate: String?,
        version: String?,
        devicetype: Int,
        adid: String?,
        acceptLanguage: String?,
        appname: String?,
    ): ApiResponse

}
