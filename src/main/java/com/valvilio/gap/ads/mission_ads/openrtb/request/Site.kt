/*
 * Wraps the single id field of an OpenRTB site entry and turns it into JSON. A Site is built
 * through the Builder obtained from create().
 */
package com.valvilio.gap.ads.mission_ads.openrtb.request

import java.io.Serializable

import org.json.JSONObject

data class Site(
    var id: String?
) : Serializable {
    fun toJsonObject(): JSONObject {

        val params = mutableMapOf<String, Any>()

        // When id is null, the result is an empty JSON object {}.
        id?.let { id ->
            params.put("id", id)
        }

        val content: Map<String, Any> = params
        return JSONObject(content)
    }

    class Builder private constructor() {
        companion object {
            fun create(): Builder {
                return Builder()
            }
        }

        private var id: String? = null

        fun withId(id: String): Builder {
            this.id = id
            return this
        }

        fun build(): Site {
            return Site(
                id = id
            )
        }
    }
}
