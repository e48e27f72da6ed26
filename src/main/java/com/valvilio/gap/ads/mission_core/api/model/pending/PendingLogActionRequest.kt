/*
 * Queued action log whose retry resends the same action code to RakutenReward.logAction.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError

class PendingLogActionRequest(
    private val actionCode: String,
    success: (() -> Unit)?,
    failed: ((RakutenRewardAPIError) -> Unit)?
) :
    BasePendingRequest<() -> Unit>(success, failed) {
    override fun retry() {
        val s = getSuccessCallback()
        val f = getFailureCallback()
        // The action code is held strongly, but the call is dropped when either callback is
        // unavailable.
        if (s != null && f != null) RakutenReward.logAction(actionCode, s, f)
    }
}
