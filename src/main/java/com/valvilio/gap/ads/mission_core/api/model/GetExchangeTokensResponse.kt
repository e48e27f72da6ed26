/*
 * Gson-mapped token exchange response in which the JSON key "rz_cookie" becomes the property rz.
 */
package com.valvilio.gap.ads.mission_core.api.model

import com.google.gson.annotations.SerializedName

data class GetExchangeTokensResponse(
    @SerializedName("expire_at") val expireAt: String,
    @SerializedName("token") val token: String,
    @SerializedName("rz_cookie") val rz: String,
)
