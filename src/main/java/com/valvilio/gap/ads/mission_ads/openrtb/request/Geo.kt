package com.valvilio.gap.ads.mission_ads.openrtb.request

import org.json.JSONObject
import java.io.Serializable

/**
 * OpenRTB geo object: where the device is.
 */
data class Geo(
    var lat: Float? = null,
    var lon: Float? = null,
    var country: String? = null,
    var type: Int? = null,
) : Serializable {
    fun toJsonObject(): JSONObject {
        val map = mutableMapOf<String, Any>()
        lat?.let { map["lat"] = it.toDouble() }
        lon?.let { map["lon"] = it.toDouble() }
        country?.let { map["country"] = it }
        type?.let { map["type"] = it }
        return JSONObject(map)
    }
}
