package com.valvilio.gap.ads.mission_core.modules.global

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RewardApiResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.model.global.ExchangePointsResponse
import com.valvilio.gap.ads.mission_core.api.model.global.ExchangeablePointResponse
import com.valvilio.gap.ads.mission_core.api.request.global.ExchangePointsRequest
import com.valvilio.gap.ads.mission_core.api.request.global.ExchangeablePointRequest
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKRenewalModule
import com.valvilio.gap.ads.mission_core.service.impl.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Exchangeable points and point exchanges. [retry] counts the tries made: a refused token is
 * renewed once and the call made again.
 */
class GlobalPointModule(private val scopeProvider: CoroutineScopeProvider) {

    suspend fun getExchangeablePoint(retry: Int): RewardApiResult<Int> {
        if (!RewardSDKModule.isAPIAvailable()) return Failed(RakutenRewardAPIError.SDKNOTACTIVE)
        val response = withContext(Dispatchers.IO) { ExchangeablePointRequest(RakutenReward.requestInfo()).call() }
        val error = response.error
        return when {
            error == RakutenRewardAPIError.TOKENEXPIRE && retry < 1 && RewardSDKRenewalModule.renewToken() is Success ->
                getExchangeablePoint(retry + 1)
            error != null -> Failed(error)
            else -> (response.body as? ExchangeablePointResponse)?.let { Success(it.availablePoints) }
                ?: Failed(RakutenRewardAPIError.NETWORKERROR)
        }
    }

    suspend fun postExchangePoint(point: Int, dst: String, retry: Int): RewardApiResult<ExchangePointsResponse> {
        if (!RewardSDKModule.isAPIAvailable()) return Failed(RakutenRewardAPIError.SDKNOTACTIVE)
        val response = withContext(Dispatchers.IO) {
            ExchangePointsRequest(RakutenReward.requestInfo(), point, dst).call()
        }
        val error = response.error
        return when {
            error == RakutenRewardAPIError.TOKENEXPIRE && retry < 1 && RewardSDKRenewalModule.renewToken() is Success ->
                postExchangePoint(point, dst, retry + 1)
            error != null -> Failed(error)
            else -> (response.body as? ExchangePointsResponse)?.let { Success(it) }
                ?: Failed(RakutenRewardAPIError.NETWORKERROR)
        }
    }

    fun getExchangeablePoint(success: (Int) -> Unit, failed: (RakutenRewardAPIError) -> Unit) {
        scopeProvider.coroutineScope().launch { deliver(getExchangeablePoint(0), success, failed) }
    }

    fun postExchangePoint(
        point: Int,
        dst: String,
        success: (ExchangePointsResponse) -> Unit,
        failed: (RakutenRewardAPIError) -> Unit
    ) {
        scopeProvider.coroutineScope().launch { deliver(postExchangePoint(point, dst, 0), success, failed) }
    }
}

internal fun <T> deliver(result: RewardApiResult<T>, success: (T) -> Unit, failed: ((RakutenRewardAPIError) -> Unit)?) {
    when (result) {
        is Success -> success(result.data)
        is Failed -> failed?.invoke(result.error)
    }
}
