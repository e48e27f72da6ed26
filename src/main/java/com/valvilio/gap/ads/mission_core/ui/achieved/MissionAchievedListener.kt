package com.valvilio.gap.ads.mission_core.ui.achieved

import com.valvilio.gap.ads.mission_core.data.MissionAchievementData

/**
 * Told when the user claims from, or closes, an achieved-mission notification.
 */
interface MissionAchievedListener {
    fun missionClaim(data: MissionAchievementData)
    fun missionNotificationClose()
}
