/*
 * Serializable action-mission response that maps itself into two domain views, MissionAchievedDto
 * and MissionAchievementData. Both getters build a new object on every access and parse
 * achieveddatestr with DateHelper.fromYYYYMMDD, giving a null date when that string is null or
 * empty.
 */
package com.valvilio.gap.ads.mission_core.api.model

import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.dto.MissionAchievedDto
import com.valvilio.gap.ads.mission_core.dto.MissionType
import com.valvilio.gap.ads.mission_core.helpers.DateHelper
import java.io.Serializable
import java.util.Date

data class ActionMissionResponse(
    val name: String?,
    val iconurl: String?,
    val instruction: String?,
    val actionCode: String?,
    val point: Int,
    val unclaimed: Int,
    val notificationtype: String?,
    val achieveddatestr: String?
) : Serializable {

    companion object {
        /**
         * This value stays fixed so that serialized instances remain compatible while the class
         * shape is unchanged.
         */
        private const val serialVersionUID = 92112L
    }

    val missionAchievedDto: MissionAchievedDto
        get() {
            // A null or empty notificationtype gives a null type, and so does any value that
            // matches no MissionType key.
            val missionType: MissionType? = if (notificationtype.isNullOrEmpty()) {
                null
            } else {
                MissionType.values().find { it.key == notificationtype }
            }
            val date: Date? = if (achieveddatestr.isNullOrEmpty()) {
                null
            } else {
                DateHelper.fromYYYYMMDD(achieveddatestr)
            }
            return MissionAchievedDto(
                name,
                actionCode,
                iconurl,
                instruction,
                missionType,
                point,
                unclaimed,
                date
            )
        }

    val missionAchievementData: MissionAchievementData
        get() {
            val date: Date? = if (achieveddatestr.isNullOrEmpty()) {
                null
            } else {
                DateHelper.fromYYYYMMDD(achieveddatestr)
            }
            // The third argument is always null, and the fifth is true only when notificationtype
            // is exactly "CUSTOM", for example false for "custom".
            return MissionAchievementData(
                name,
                iconurl,
                null,
                actionCode,
                notificationtype == "CUSTOM",
                notificationtype,
                point,
                unclaimed,
                date
            )
        }

}
