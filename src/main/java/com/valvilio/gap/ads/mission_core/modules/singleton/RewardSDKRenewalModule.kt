/*
 * Renews the SDK's auth token through the token renewer held in the app container's
 * ModuleContainer and turns the outcome into a RewardApiResult. On failure it clears local
 * credentials and sets the SDK status to TOKENEXPIRED before returning Failed with TOKENEXPIRE. On
 * success it returns Success(Unit).
 */
package com.valvilio.gap.ads.mission_core.modules.singleton

import androidx.annotation.VisibleForTesting
import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RewardApiResult
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.helpers.TokenHelper
import com.valvilio.gap.ads.mission_core.logger.RewardSdkLog
import com.valvilio.gap.ads.mission_core.modules.ModuleContainer
import com.valvilio.gap.ads.mission_core.modules.coroutine.RenewalFailure
import com.valvilio.gap.ads.mission_core.modules.coroutine.RenewalSuccess
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus

object RewardSDKRenewalModule {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleTokenRenewalFailure() {
        AppContainerHolder.appContainer.get(ModuleContainer::class.java).tokenRenewer.tokenUseCase.also {
            TokenHelper.cleanUp()
            it.storage.removeEntry("rakuten.rewardsdk.auth.user.name")
        }
        RewardSDKModule.updateSDKStatus(RakutenRewardSDKStatus.TOKENEXPIRED)
    }

    suspend fun renewToken(): RewardApiResult<Unit> {
        RewardSdkLog.d("Token Renewal: Start token renewal")
        val response: RewardApiResult<Unit> =
            when (AppContainerHolder.appContainer.get(ModuleContainer::class.java).tokenRenewer.renew()) {
                RenewalFailure -> {
                    RewardSdkLog.d("Token Renewal: Renewal failed")
                    handleTokenRenewalFailure()
                    Failed(RakutenRewardAPIError.TOKENEXPIRE)
                }

                RenewalSuccess -> {
                    RewardSdkLog.d("Token Renewal: Renewal succeed")
                    Success(Unit)
                }
            }

        return response
    }
}
