/*
 * Queued member lookup whose retry reissues the call through RakutenReward.memberInfo with the
 * stored callbacks.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser

class PendingGetMemberRequest(
    success: ((RakutenRewardUser) -> Unit)?,
    failed: ((RakutenRewardAPIError) -> Unit)?
) :
    BasePendingRequest<(RakutenRewardUser) -> Unit>(success, failed) {
    override fun retry() {
        val s = getSuccessCallback()
        val f = getFailureCallback()
        // When either callback has been collected or was passed as null, nothing is sent and no
        // error is reported.
        if (s != null && f != null) RakutenReward.memberInfo(s, f)
    }
}
