/*
 * Implements all seven mission operations as thin adapters. Each override switches to the
 * instance's dispatcher with withContext, calls one request function with the caller's values
 * passed by name, and returns that function's ApiResponse. Apart from the dispatcher, nothing is
 * stored or shared between calls, so this class imposes no call order. The request functions
 * differ in which optional fields they receive, as noted on each method.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.service.MissionService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO; passing another one, such as a test dispatcher,
 * changes where every request below runs.
 */
class MissionServiceV3(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : MissionService {
    override suspend fun logAction(
        url: String?, token: String?, appCode: String?, actionCode: String?, version: String?,
        devicetype: Int, adid: String?, appname: String?,
    ): ApiResponse {
        // logAction sends no acceptLanguage because its interface method has none. actionCode is
        // matched by name even though it comes last in this argument list.
        return withContext(defaultDispatcher) {
            LogActionRequest(
                url = url, token = token, appCode = appCode, version = version, devicetype = devicetype,
                adid = adid, appname = appname, actionCode = actionCode
            )
        }
    }

    override suspend fun getMissionDetails(
        url: String?, token: String?, appCode: String?, actionCode: String?, version: String?,
        devicetype: Int, adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        // The details call adds actionCode to the common eight values. The argument order here
        // differs from the signature, and named arguments make that order irrelevant.
        return withContext(defaultDispatcher) {
            MissionDetailsRequest(
                url = url,
                token = token,
                appCode = appCode,
                version = version,
                adid = adid,
                devicetype = devicetype,
                acceptLanguage = acceptLanguage,
                appname = appname,
                actionCode = actionCode
            )
        }
    }

    override suspend fun getMissions(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        // getMissions and getMissionsLite take identical inputs and differ only in the request
        // function they invoke.
        return withContext(defaultDispatcher) {
            MissionsRequest(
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

    override suspend fun getMissionsLite(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        return withContext(defaultDispatcher) {
            MissionsLiteRequest(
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

    override suspend fun getPointHistory(
        url: String?, token: String?, version: String?, devicetype: Int, adid: String?,
        acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        // Point history is the only call here without appCode, so PointHistoryRequest receives
        // just seven values.
        return withContext(defaultDispatcher) {
            PointHistoryRequest(
                url = url, token = token, version = version, devicetype = devicetype,
                adid = adid, acceptLanguage = acceptLanguage, appname = appname
            )
        }
    }

    override suspend fun getUnclaimedItems(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        return withContext(defaultDispatcher) {
            UnclaimedItemsRequest(
                url = url, token = token, appCode = appCode, version = version, devicetype = devicetype,
                adid = adid, acceptLanguage = acceptLanguage, appname = appname
            )
        }
    }

    override suspend fun claimItem(
        url: String?, token: String?, appCode: String?, actionCode: String?, achievedDate: String?,
        version: String?, devicetype: Int, adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        // claimItem is the only call with achievedDate, which is passed through as the caller's
        // string with no format check here.
        return withContext(defaultDispatcher) {
            ClaimItemRequest(
                url = url, token = token, appCode = appCode, version = version, adid = adid,
                acceptLanguage = acceptLanguage, devicetype = devicetype, appname = appname,
                actionCode = actionCode, achievedDate = achievedDate
            )
        }
    }
}
