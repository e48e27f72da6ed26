/*
 * Serializable point-exchange result with nullable available and exchanged counts.
 */
package com.valvilio.gap.ads.mission_core.api.model.global

import java.io.Serializable

data class ExchangePointsResponse (
    val availablePoints: Int?,
    val exchangedPoints: Int?
) : Serializable
