package com.valvilio.gap.ads.mission_core.data

/**
 * The last reward API call that failed.
 */
data class RakutenRewardAPILastCalled(val api: String)
