package com.valvilio.gap.ads.mission_core.api.request.base

import com.valvilio.android.ads.core.http.Header
import com.valvilio.gap.ads.mission_core.api.model.RewardRequestInfo
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers

/**
 * Base of the requests to the reward server: reads its body and response types from the subclass
 * and sends the user's token and the app and device values of [requestInfo] as headers.
 */
abstract class BaseRewardRequest<T, N : Any>(private val requestInfo: RewardRequestInfo) : BaseRequest<T, N>() {

    init {
        klass(javaClass)
    }

    override fun setHeader(): Header = Header.Builder()
        .add("Content-Type", "application/json; charset=utf-8")
        .add("Accept", "application/json")
        .add("Authorization", "Bearer ${requestInfo.token}")
        .add("Accept-Language", requestInfo.acceptLanguage)
        .add("X-RewardSDK-Version", requestInfo.version)
        .add("X-RewardSDK-DeviceType", requestInfo.devicetype.toString())
        .add("X-RewardSDK-AdId", requestInfo.adid)
        .add("X-RewardSDK-AppName", StringHelpers.getAppNameHeaderString(requestInfo.appname))
        .build()
}
