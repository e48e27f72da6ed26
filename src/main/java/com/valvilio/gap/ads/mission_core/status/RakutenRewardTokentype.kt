package com.valvilio.gap.ads.mission_core.status

/**
 * Kind of access token the host hands to the SDK; it picks the server path.
 */
enum class RakutenRewardTokentype {
    RAE, RAKUTEN_AUTH
}
