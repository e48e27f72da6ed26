/*
 * Holds shared ad and device values as mutable global fields, which stay at zero, empty or null
 * until something assigns them.
 */
package com.valvilio.gap.ads.mission_core.modules.singleton

object RewardSDKAdInfoModule {
    var lmt = 0
    var ua: String = ""
    var appVersion: String = ""
    var appDisplayName: String = ""
    var mccmnc: String? = null
    var carrer: String? = null
    var w = 0
    var h = 0
}
