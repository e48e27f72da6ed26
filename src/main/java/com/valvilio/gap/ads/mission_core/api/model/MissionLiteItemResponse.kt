/*
 * Serializable response item for a lite mission. Its missionLiteData getter copies the fields into
 * a new MissionLiteData and puts additional in the extras map.
 */
package com.valvilio.gap.ads.mission_core.api.model

import com.valvilio.gap.ads.mission_core.data.MissionLiteData
import java.io.Serializable
import java.util.LinkedHashMap

data class MissionLiteItemResponse(
    val name: String?,
    val actionCode: String?,
    val iconurl: String?,
    val instruction: String?,
    val condition: String?,
    val notificationtype: String?,
    val point: Int,
    val enddatestr: String?,
    val till: String?,
    val additional: String?,
    val times: Int
) : Serializable {

    /**
     * This is computed on every read, so each access returns a new MissionLiteData, and changes
     * made to one are not seen in later reads.
     */
    val missionLiteData: MissionLiteData
        get() {
            val missionData = MissionLiteData(
                name,
                actionCode,
                iconurl,
                instruction,
                condition,
                notificationtype,
                point,
                enddatestr,
                till,
                LinkedHashMap(),
                times)
            // additional is not passed to the constructor, so it is stored only in the extras map
            // under the key additional.
            missionData.addExtra("additional", additional)
            return missionData
        }

    companion object {
        private const val serialVersionUID = 92129L
    }
}
