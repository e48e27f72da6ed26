package com.valvilio.gap.ads.mission_core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Response for get user info.
 */
data class GetUserInfoResponse(
    @SerializedName("memberPoints")
    val points: Long?,
    @SerializedName("memberRank")
    val rank: Int?,
)
