/*
 * Offers two member lookups that take the same eight inputs and differ only in which request
 * function runs. Both run inside withContext on the one dispatcher held by the instance, which is
 * IO unless the constructor gets another. Each returns the request function's ApiResponse
 * unchanged.
 */
package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.service.MemberInfoService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemberInfoServiceV3(
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : MemberInfoService {

    override suspend fun memberInfo(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        // Values are bound by name, so their order here need not match the signature.
        return withContext(defaultDispatcher) {
            MemberInfoRequest(
                url = url, token = token, appCode = appCode, version = version, devicetype = devicetype,
                adid = adid, acceptLanguage = acceptLanguage, appname = appname
            )
        }
    }

    override suspend fun rakutenAuthMemberInfo(
        url: String?, token: String?, appCode: String?, version: String?, devicetype: Int,
        adid: String?, acceptLanguage: String?, appname: String?,
    ): ApiResponse {
        // This override uses the same dispatcher as memberInfo, so the two calls differ only in
        // the request they invoke, not in where they run.
        return withContext(defaultDispatcher) {
            RakutenAuthMemberInfoRequest(
                url = url, token = token, appCode = appCode, version = version, devicetype = devicetype,
                adid = adid, acceptLanguage = acceptLanguage, appname = appname
            )
        }
    }
}
