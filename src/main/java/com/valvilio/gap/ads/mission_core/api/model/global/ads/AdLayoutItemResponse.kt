/*
 * Serializable layout entry with nullable id, width and height strings.
 */
package com.valvilio.gap.ads.mission_core.api.model.global.ads

import java.io.Serializable

data class AdLayoutItemResponse (
    val id: Int?,
    val width: String?,
    val height: String?
): Serializable
