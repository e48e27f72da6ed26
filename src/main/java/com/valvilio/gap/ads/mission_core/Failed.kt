package com.valvilio.gap.ads.mission_core

import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardAPIError

/**
 * Holds the error of a call that failed.
 */
data class Failed(val error: RakutenRewardAPIError) : RewardApiResult<Nothing>()
