package com.valvilio.gap.ads.mission_core.env

/**
 * Server environment of the reward SDK; PRO unless the settings name another.
 */
enum class RakutenRewardEnv {
    PRO, LOCAL, INTRA, INTER
}
