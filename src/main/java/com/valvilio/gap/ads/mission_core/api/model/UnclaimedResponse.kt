package com.valvilio.gap.ads.mission_core.api.model

import java.io.Serializable

/**
 * The achieved missions whose points are not claimed yet.
 */
data class UnclaimedResponse(
    val content: List<ActionMissionResponse>?
) : Serializable {
    private companion object {
        private const val serialVersionUID = 92121L
    }
}
