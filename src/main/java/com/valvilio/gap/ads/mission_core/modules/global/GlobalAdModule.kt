package com.valvilio.gap.ads.mission_core.modules.global

import com.valvilio.android.ads.core.api.ApiClient
import com.valvilio.gap.ads.mission_ads.openrtb.response.MissionAdResponse
import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RewardApiResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.ApiResponse
import com.valvilio.gap.ads.mission_core.api.model.global.ads.AdBadvResponse
import com.valvilio.gap.ads.mission_core.api.model.global.ads.AdLayoutResponse
import com.valvilio.gap.ads.mission_core.api.model.global.ads.AdRequestInfo
import com.valvilio.gap.ads.mission_core.api.request.global.ads.AdBseatRequest
import com.valvilio.gap.ads.mission_core.api.request.global.ads.AdLayoutRequest
import com.valvilio.gap.ads.mission_core.api.request.global.ads.AdRequest
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.helpers.StringHelpers
import com.valvilio.gap.ads.mission_core.helpers.ads.AdRequestHelper
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKApiInfoModule
import com.valvilio.gap.ads.mission_core.service.impl.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Mission ads from the reward server's ad paths: the blocked advertiser domains, the ad layouts of
 * the app and OpenRTB bids for a banner.
 */
class GlobalAdModule(private val scopeProvider: CoroutineScopeProvider) {

    private val adBaseUrl: String
        get() = RakutenReward.requestInfo().url

    private val appCodePath: String
        get() = StringHelpers.urlEncode(RewardSDKApiInfoModule.appCode)

    /**
     * The blocked domains are also kept for the next bid requests.
     */
    suspend fun getAdBlockURLs(): RewardApiResult<AdBadvResponse> =
        result<AdBadvResponse>(io { ApiClient.call<AdBseatRequest>("$adBaseUrl/api/ad/badv/$appCodePath").call() })
            .also { if (it is Success) RewardSDKAdModule.setCachedBadv(it.data.badv) }

    suspend fun getAdLayout(layout: String): RewardApiResult<AdLayoutResponse> = result(io {
        ApiClient.call<AdLayoutRequest>(
            AdRequestInfo("$adBaseUrl/api/ad/layout/$appCodePath/$layout", RewardSDKApiInfoModule.appCode, layout)
        ).call()
    })

    suspend fun getAds(w: Int, h: Int, layout: String): RewardApiResult<MissionAdResponse> = result(io {
        val bidRequest = AdRequestHelper().createAdRequest(w, h).toJsonObject()
        ApiClient.call<AdRequest>(AdRequestInfo(adBaseUrl, RewardSDKApiInfoModule.appCode, layout), bidRequest).call()
    })

    fun getAdBlockURLs(success: (AdBadvResponse) -> Unit) {
        scopeProvider.coroutineScope().launch { deliver(getAdBlockURLs(), success, null) }
    }

    fun getAdLayout(layout: String, success: (AdLayoutResponse) -> Unit, failed: (RakutenRewardAPIError) -> Unit) {
        scopeProvider.coroutineScope().launch { deliver(getAdLayout(layout), success, failed) }
    }

    fun getAds(
        w: Int,
        h: Int,
        layout: String,
        success: (MissionAdResponse) -> Unit,
        failed: (RakutenRewardAPIError) -> Unit
    ) {
        scopeProvider.coroutineScope().launch { deliver(getAds(w, h, layout), success, failed) }
    }

    private suspend fun io(block: () -> ApiResponse): ApiResponse = withContext(Dispatchers.IO) { block() }

    @Suppress("UNCHECKED_CAST")
    private fun <T> result(response: ApiResponse): RewardApiResult<T> {
        response.error?.let { return Failed(it) }
        return (response.body as? T)?.let { Success(it) } ?: Failed(RakutenRewardAPIError.NETWORKERROR)
    }
}
