/*
 * Stores a point exchange's point, dst and callbacks so it can be replayed. The constructor passes
 * both callbacks to BasePendingRequest, and retry reads them back and re-posts the same values
 * through a GlobalPointModule. That module is resolved from the app container on first use, not at
 * construction.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

import com.valvilio.gap.ads.mission_core.api.model.global.ExchangePointsResponse
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.modules.global.GlobalPointModule
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import unnamed.RewardApiService

class PendingPostExchangeablePointRequest(
    private val point: Int,
    private val dst: String,
    success: (ExchangePointsResponse) -> Unit,
    failed: (RakutenRewardAPIError)->Unit
) : BasePendingRequest<(ExchangePointsResponse) -> Unit>(success, failed) {
    private val module: GlobalPointModule by lazy {
        AppContainerHolder.appContainer.resolve(RewardApiService::class.java).create()
    }

    override fun retry() {
        val successAction = getSuccessCallback()
        val failedAction = getFailureCallback()
        // If the base class returns null for either callback, retry skips the call and reports
        // nothing.
        if (successAction != null && failedAction != null) {
            module.postExchangePoint(point, dst, successAction, failedAction)
        }
    }
}
