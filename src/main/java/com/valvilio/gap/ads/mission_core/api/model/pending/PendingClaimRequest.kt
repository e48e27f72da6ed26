/*
 * Queued mission claim whose retry calls claim on the stored mission, passing along the callbacks
 * that are still held.
 */
package com.valvilio.gap.ads.mission_core.api.model.pending

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData

class PendingClaimRequest(
    private val mission: MissionAchievementData,
    success: (MissionAchievementData) -> Unit,
    failed: ((RakutenRewardAPIError) -> Unit)?
) :
    BasePendingRequest<(MissionAchievementData) -> Unit>(success, failed) {
    override fun retry() {
        val s = getSuccessCallback()
        val f = getFailureCallback()
        // Retry is silently skipped if either callback is gone, so a null failure callback blocks
        // the claim.
        if (s != null && f != null) mission.claim(s, f)
    }
}
