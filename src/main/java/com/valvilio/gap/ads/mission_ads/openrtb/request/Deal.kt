/*
 * Holds one deal entry of a request and turns it into a JSON object. Instances come either from
 * the constructor, which supplies defaults for three fields, or from the nested Builder, which
 * passes every unset field as null.
 */
package com.valvilio.gap.ads.mission_ads.openrtb.request

import java.io.Serializable
import org.json.JSONObject

data class Deal(
    var id: String?,
    var bidfloor: Float? = 0.0f,
    var bidfloorcur: String? = "USD",
    var at: Int? = 1
) : Serializable {

    /**
     * Copies only the non-null fields into the map, so a Deal built with no setters serializes as
     * an empty object {}.
     */
    fun toJsonObject(): JSONObject {
        val param = mutableMapOf<String, Any>()
        this.id?.let{
            param["id"] = it
        }
        this.bidfloor?.let{
            param["bidfloor"] = it
        }
        this.bidfloorcur?.let{
            param["bidfloorcur"] = it
        }
        this.at?.let{
            param["at"] = it
        }
        return JSONObject(param)
    }

    class Builder private constructor() {

        private var bidfloorcur: String? = null
        private var id: String? = null
        private var at: Int? = null
        private var bidfloor: Float? = null

        fun withBidfloorcur(bidfloorcur: String) = apply { this.bidfloorcur = bidfloorcur }
        fun withId(id: String) = apply { this.id = id }
        fun withAt(at: Int) = apply { this.at = at }
        fun withBidFloor(bidfloor: Float) = apply { this.bidfloor = bidfloor }

        /**
         * Passes all four fields explicitly, so the constructor defaults (0.0, USD, 1) never apply
         * here, and an unset field stays null.
         */
        fun build(): Deal {
            return Deal(id, bidfloor, bidfloorcur, at)
        }

        companion object {
            fun create(): Builder {
                return Builder()
            }
        }
    }
}
