package com.valvilio.gap.ads.mission_ads.openrtb.request

import org.json.JSONObject
import java.io.Serializable

/**
 * OpenRTB regs object: 1 in [coppa] marks a request under COPPA.
 */
data class Reg(
    var coppa: Int? = null,
) : Serializable {
    fun toJsonObject(): JSONObject {
        val map = mutableMapOf<String, Any>()
        coppa?.let { map["coppa"] = it }
        return JSONObject(map)
    }
}
