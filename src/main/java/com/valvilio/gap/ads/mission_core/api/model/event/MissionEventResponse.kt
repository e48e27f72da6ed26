package com.valvilio.gap.ads.mission_core.api.model.event

import java.io.Serializable

/**
 * The app's mapping from its event codes to mission action codes.
 */
data class MissionEventResponse(
    val content: List<MissionEventItem>?
) : Serializable
