package com.valvilio.gap.ads.mission_core.api.model

import java.io.Serializable

/**
 * Answer to a consent upsert.
 */
data class ProvideConsentResponse(
    val success: Boolean?
) : Serializable {
    private companion object {
        private const val serialVersionUID = 92126L
    }
}
