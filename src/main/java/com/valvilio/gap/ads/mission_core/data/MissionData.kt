package com.valvilio.gap.ads.mission_core.data

import java.io.Serializable
import java.util.Date

/**
 * A mission of the app: its action code, whether the user already reached its cap, and the date
 * from which it can be claimed.
 */
data class MissionData(
    val name: String?,
    val actionCode: String?,
    val iconurl: String?,
    val instruction: String?,
    val point: Int,
    val reachedCap: Boolean,
    val claimableDate: Date?
) : Serializable {
    private companion object {
        private const val serialVersionUID = 92115L
    }
}
