/*
 * Queued point-history request whose retry calls RakutenReward.getPointHistory again with the
 * callbacks captured at construction.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.RakutenRewardPointHistory

class PendingGetPointHistoryRequest(
    success: (RakutenRewardPointHistory) -> Unit,
    failed: ((RakutenRewardAPIError) -> Unit)?
) :
    BasePendingRequest<(RakutenRewardPointHistory) -> Unit>(success, failed) {
    override fun retry() {
        val s = getSuccessCallback()
        val f = getFailureCallback()
        // Both callbacks must still be reachable; otherwise the retry ends quietly without a call
        // or an error.
        if (s != null && f != null) RakutenReward.getPointHistory(s, f)
    }
}
