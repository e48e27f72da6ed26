package com.valvilio.gap.ads.mission_core.data

import com.valvilio.gap.ads.mission_core.api.model.PointItemResponse

/**
 * The user's points per month, newest first as the server sends them.
 */
data class RakutenRewardPointHistory(val history: List<PointItemResponse>)
