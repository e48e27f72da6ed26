/*
 * Queued mission-list request whose retry issues RakutenReward.getMissions again with the original
 * callbacks.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionData

class PendingGetMissionRequest(
    success: (List<MissionData>) -> Unit,
    failed: ((RakutenRewardAPIError) -> Unit)?
) :
    BasePendingRequest<(List<MissionData>) -> Unit>(success, failed) {
    override fun retry() {
        val s = getSuccessCallback()
        val f = getFailureCallback()
        // The success callback is required, but a null or collected failure callback still makes
        // this retry a silent no-op.
        if (s != null && f != null) RakutenReward.getMissions(s, f)
    }
}
