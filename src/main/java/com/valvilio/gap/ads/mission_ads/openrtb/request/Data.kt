package com.valvilio.gap.ads.mission_ads.openrtb.request

import org.json.JSONObject
import java.io.Serializable

/**
 * OpenRTB data object: a named source of user or content data.
 */
data class Data(
    var id: String? = null,
    var name: String? = null,
) : Serializable {
    fun toJsonObject(): JSONObject {
        val map = mutableMapOf<String, Any>()
        id?.let { map["id"] = it }
        name?.let { map["name"] = it }
        return JSONObject(map)
    }
}
