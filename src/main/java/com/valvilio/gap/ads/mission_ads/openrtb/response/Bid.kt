package com.valvilio.gap.ads.mission_ads.openrtb.response

import java.io.Serializable

/**
 * One bid of a seat; [adm] is the ad markup to show.
 */
data class Bid(
    var id: String?,
    var impid: String?,
    var price: Float?,
    var adm: String?,
) : Serializable
