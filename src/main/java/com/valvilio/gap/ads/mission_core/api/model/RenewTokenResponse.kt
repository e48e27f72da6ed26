/*
 * Gson-mapped token renewal result whose SerializedName annotations bind the JSON keys ominiRt and
 * catRt to the longer refresh token property names.
 */
package com.valvilio.gap.ads.mission_core.api.model

import com.google.gson.annotations.SerializedName

data class RenewTokenResponse(
    @SerializedName(value = "userName")
    val userName: String?,
    @SerializedName(value = "ominiRt")
    val ominiRefreshToken: String?,
    @SerializedName(value = "catRt")
    val catRefreshToken: String?
)
