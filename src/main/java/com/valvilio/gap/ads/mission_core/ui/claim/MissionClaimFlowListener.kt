package com.valvilio.gap.ads.mission_core.ui.claim

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData

/**
 * Told when a claim view closes, with how the claim ended.
 */
interface MissionClaimFlowListener {
    fun missionClaimClosed(missionAchievementData: MissionAchievementData, status: RakutenRewardClaimStatus)
}
