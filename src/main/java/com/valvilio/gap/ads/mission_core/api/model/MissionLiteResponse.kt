/*
 * Serializable wrapper holding a nullable content list of lite mission items.
 */
package com.valvilio.gap.ads.mission_core.api.model

import java.io.Serializable

data class MissionLiteResponse(
    val content: List<MissionLiteItemResponse>?
) : Serializable {

    companion object {
        private const val serialVersionUID = 92128L
    }
}
