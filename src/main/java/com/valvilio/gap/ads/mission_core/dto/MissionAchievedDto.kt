package com.valvilio.gap.ads.mission_core.dto

import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import java.util.Date

/**
 * An achieved mission to announce.
 */
class MissionAchievedDto(
    private val name: String?,
    private val actionCode: String?,
    private val iconurl: String?,
    private val instruction: String?,
    private val missionType: MissionType?,
    private val point: Int,
    private val unclaimed: Int,
    private val achievedDate: Date?
) {
    fun getMissionType(): MissionType? = missionType

    fun toAchievementData(): MissionAchievementData = MissionAchievementData(
        name, iconurl, instruction, actionCode, missionType == MissionType.CUSTOM, missionType?.key,
        point, unclaimed, achievedDate
    )
}
