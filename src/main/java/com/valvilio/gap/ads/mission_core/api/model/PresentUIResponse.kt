/*
 * Serializable response with a single nullable success flag that callers must check for null.
 */
package com.valvilio.gap.ads.mission_core.api.model

import java.io.Serializable

data class PresentUIResponse(
    val success: Boolean?
) : Serializable {

    companion object {
        private const val serialVersionUID = 92127L
    }
}
