package com.valvilio.gap.ads.mission_core.listeners

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus

/**
 * Told of the SDK's state, user and UI changes.
 */
interface RakutenRewardListener {
    fun onUserUpdated(user: RakutenRewardUser)
    fun onSDKStatusChanged(status: RakutenRewardSDKStatus)
    fun onUnclaimedAchievement(achievement: MissionAchievementData)
    fun onSDKConsentPresented()
    fun onSDKConsentClosed()
    fun onSDKClaimPresented(missionAchievementData: MissionAchievementData)
    fun onSDKClaimClosed(missionAchievementData: MissionAchievementData, status: RakutenRewardClaimStatus)
}
