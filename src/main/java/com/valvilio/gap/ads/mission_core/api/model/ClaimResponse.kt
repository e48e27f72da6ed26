/*
 * Serializable claim response in which every field is nullable, so callers must handle values that
 * are absent.
 */
package com.valvilio.gap.ads.mission_core.api.model

import java.io.Serializable

data class ClaimResponse(
    val actionCode: String?,
    val claimTargetDate: Int?,
    val pointClaimed: Int?,
    val enableMissionAd: Boolean?
) : Serializable {

    companion object {
        private const val serialVersionUID = 92113L
    }
}
