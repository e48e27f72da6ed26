package com.valvilio.gap.ads.mission_core.data

/**
 * Points and rank of the signed-in member.
 */
data class RakutenAuthUserInfo(val points: Long?, val rank: Int?)
