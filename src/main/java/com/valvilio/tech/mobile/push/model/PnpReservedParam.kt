/*
 * Holds push fields read by Gson under their serialized names as public JVM fields; the
 * uninstall-tracking flag defaults to 0.
 */
package com.valvilio.tech.mobile.push.model

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class PnpReservedParam {
    @JvmField
    @SerializedName("push_type")
    var pushType: String? = null
    @JvmField
    @SerializedName("request_id")
    var requestId: String? = null
    @JvmField
    @SerializedName("_uninstall_tracking_push")
    var uninstallTrackingPush = 0
}
