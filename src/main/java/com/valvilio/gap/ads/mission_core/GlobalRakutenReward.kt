/*
 * Gives a singleton front door to the reward service's points and ads calls. Each operation has
 * two forms. One is a suspend function returning RewardApiResult. The other takes a success lambda
 * and, in every case but getAdBlockURLs, a failure lambda. Both forms hand their arguments
 * straight to the matching sub-API of RewardApiService, with no checks or transformation here.
 */
package com.valvilio.gap.ads.mission_core

import com.valvilio.gap.ads.mission_ads.openrtb.response.MissionAdResponse
import com.valvilio.gap.ads.mission_core.api.model.global.ExchangePointsResponse
import com.valvilio.gap.ads.mission_core.api.model.global.ads.AdBadvResponse
import com.valvilio.gap.ads.mission_core.api.model.global.ads.AdLayoutResponse
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import unnamed.RewardApiService

object GlobalRakutenReward {

    /**
     * A getter rather than a stored value, so each call fetches the service from
     * AppContainerHolder's container again instead of keeping a reference.
     */
    val rewardApi: RewardApiService
        get() = AppContainerHolder.appContainer.get(RewardApiService::class.java)

    suspend fun getExchangeablePoint(): RewardApiResult<Int> {
        // The trailing 0 is fixed for every caller. The callback form of this call passes no such
        // argument.
        return rewardApi.pointsApi().getExchangeablePoint(0)
    }

    suspend fun postExchangePoint(point: Int, dst: String): RewardApiResult<ExchangePointsResponse> {
        return rewardApi.pointsApi().postExchangePoint(point, dst, 0)
    }

    suspend fun getAdBlockURLs(): RewardApiResult<AdBadvResponse> {
        return rewardApi.adsApi().getAdBlockURLs()
    }

    /**
     * Unlike the other callback variants, this one takes no failure lambda.
     */
    fun getAdBlockURLs(success: (AdBadvResponse) -> Unit) {
        return rewardApi.adsCallbackApi().getAdBlockURLs(success)
    }

    suspend fun getAdLayout(layout: String): RewardApiResult<AdLayoutResponse> {
        return rewardApi.adsApi().getAdLayout(layout)
    }

    fun getAdLayout(
        layout: String,
        success: (AdLayoutResponse) -> Unit,
        failed: (RakutenRewardAPIError) -> Unit
    ) {
        return rewardApi.adsCallbackApi().getAdLayout(layout, success, failed)
    }

    /**
     * w, h and layout pass through unchanged. Callers usually read the ad markup from the result's
     * validAd.
     */
    suspend fun getAds(w: Int, h: Int, layout: String): RewardApiResult<MissionAdResponse> {
        return rewardApi.adsApi().getAds(w, h, layout)
    }

    fun getAds(
        w: Int,
        h: Int,
        layout: String,
        success: (MissionAdResponse) -> Unit,
        failed: (RakutenRewardAPIError) -> Unit
    ) {
        return rewardApi.adsCallbackApi().getAds(w, h, layout, success, failed)
    }

    fun getExchangeablePoint(
        success: (Int) -> Unit,
        failed: (RakutenRewardAPIError) -> Unit
    ) {
        rewardApi.pointsCallbackApi().getExchangeablePoint(success, failed)
    }

    /**
     * point and dst are forwarded as given; zero or negative points are not rejected at this
     * level.
     */
    fun postExchangePoint(
        point: Int,
        dst: String,
        success: (ExchangePointsResponse) -> Unit,
        failed: (RakutenRewardAPIError) -> Unit
    ) {
        rewardApi.pointsCallbackApi().postExchangePoint(point, dst, success, failed)
    }

}
