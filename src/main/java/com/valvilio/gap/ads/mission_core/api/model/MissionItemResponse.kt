package com.valvilio.gap.ads.mission_core.api.model

import com.valvilio.gap.ads.mission_core.data.MissionData
import com.valvilio.gap.ads.mission_core.helpers.DateHelper
import java.io.Serializable

/**
 * One mission of the mission list; [claimabledatestr] is yyyyMMdd.
 */
data class MissionItemResponse(
    val name: String?,
    val actionCode: String?,
    val iconurl: String?,
    val instruction: String?,
    val point: Int,
    val reachedCap: Boolean,
    val claimabledatestr: String?
) : Serializable {

    val missionData: MissionData
        get() = MissionData(
            name,
            actionCode,
            iconurl,
            instruction,
            point,
            reachedCap,
            if (claimabledatestr.isNullOrEmpty()) null else DateHelper.fromYYYYMMDD(claimabledatestr)
        )

    private companion object {
        private const val serialVersionUID = 92117L
    }
}
