package com.valvilio.gap.ads.mission_core.data

import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKActivityModule
import java.io.Serializable
import java.util.Date

/**
 * A mission the user achieved and has not claimed yet; [action] is its action code.
 */
data class MissionAchievementData(
    val name: String?,
    val iconurl: String?,
    val instruction: String?,
    val action: String?,
    val custom: Boolean,
    val notificationType: String?,
    val point: Int,
    val unclaimed: Int,
    val achievedDate: Date?
) : Serializable {

    /**
     * Claims the points of this mission on the reward server; [success] receives this mission.
     */
    fun claim(success: (MissionAchievementData) -> Unit, failed: (RakutenRewardAPIError) -> Unit) {
        RakutenReward.claim(this, success, failed)
    }

    /**
     * Shows the claim flow for this mission over the current activity.
     */
    fun portalClaim() {
        RewardSDKActivityModule.claimMissionUI(this)
    }

    private companion object {
        private const val serialVersionUID = 92114L
    }
}
