/*
 * Holds the fields of an OpenRTB banner object and turns them into a JSONObject, leaving out every
 * field that is null. Instances come from the constructor or from the Builder, whose create, with
 * and build chain fills only the fields given.
 */
package com.valvilio.gap.ads.mission_ads.openrtb.request

import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

data class Banner(
    var id: String?,
    var w: Int?,
    var h: Int?,
    var topframe: Int? = 0,
    var api: List<String>?,
): Serializable {
    class Builder private constructor (){
        companion object{
            fun create(): Builder{
                return Builder()
            }

        }

        private var id: String? = null
        private var w: Int? = null
        private var h: Int? = null
        /**
         * Unlike the constructor default of 0, this starts as null, so a Banner built without
         * withTopframe leaves topframe out of its JSON.
         */
        private var topframe: Int? = null
        private var api: List<String>? = null

        fun withId(id: String) = apply { this.id = id }
        fun withW(w: Int) = apply { this.w = w }
        fun withH(h: Int) = apply { this.h = h }
        fun withTopframe(topframe: Int) = apply { this.topframe = topframe }
        fun withAPI(api: List<String>) = apply { this.api = api }


        fun build(): Banner{
            return Banner(
                id,w,h,topframe,api
            )
        }
    }
    fun toJsonObject(): JSONObject {
        val map = mutableMapOf<String, Any>()
        if (id != null)
            map["id"] = id!!
        if (w != null)
            map["w"] = w!!
        if (h != null)
            map["h"] = h!!
        if (topframe != null)
            map["topframe"] = topframe!!
        // Entries go in list order, so listOf("3","5") becomes "api":["3","5"], and an empty list
        // still produces an empty array.
        if (api != null) {
            val arrObject = JSONArray()
            api!!.map {
                arrObject.put(it)
            }
            map["api"] = arrObject
        }
        return JSONObject(map)

    }
}
