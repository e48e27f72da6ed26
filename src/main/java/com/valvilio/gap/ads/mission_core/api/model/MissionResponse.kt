/*
 * Serializable wrapper holding a nullable content list of MissionItemResponse entries.
 */
package com.valvilio.gap.ads.mission_core.api.model

import java.io.Serializable

data class MissionResponse(
    val content: List<MissionItemResponse>?
) : Serializable {

    companion object {
        private const val serialVersionUID = 92118L
    }
}
