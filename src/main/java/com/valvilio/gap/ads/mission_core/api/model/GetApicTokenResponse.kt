package com.valvilio.gap.ads.mission_core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Response of get apic token request.
 */
data class GetApicTokenResponse(
    @SerializedName("access_token")
    val accessToken: String?
)
