package com.valvilio.gap.ads.mission_core.api.status

/**
 * Outcome of a claim shown in the claim view.
 */
enum class RakutenRewardClaimStatus {
    NOTYET, SUCCESS, FAILED
}
