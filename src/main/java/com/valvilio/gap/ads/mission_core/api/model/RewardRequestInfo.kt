package com.valvilio.gap.ads.mission_core.api.model

/**
 * What every reward request sends: the server [url] and the values that identify the user, the app
 * and the device.
 */
data class RewardRequestInfo(
    val url: String,
    val token: String,
    val appCode: String,
    val version: String,
    val devicetype: Int,
    val adid: String,
    val acceptLanguage: String,
    val appname: String
)
