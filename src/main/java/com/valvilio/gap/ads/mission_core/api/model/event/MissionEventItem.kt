package com.valvilio.gap.ads.mission_core.api.model.event

import java.io.Serializable

/**
 * An event code of the app and the action code it counts for.
 */
data class MissionEventItem(
    val eventCode: String,
    val actionCode: String
) : Serializable
