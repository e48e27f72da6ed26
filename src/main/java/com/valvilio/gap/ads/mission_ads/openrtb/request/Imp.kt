package com.valvilio.gap.ads.mission_ads.openrtb.request

import org.json.JSONObject
import java.io.Serializable

/**
 * OpenRTB impression object: one ad slot, here always a banner.
 */
data class Imp(
    var id: String?,
    var banner: Banner?,
    var displaymanager: String?,
    var displaymanagerver: String?,
    var instl: Int?,
    var bidfloor: Float?,
    var bidfloorcur: String?,
) : Serializable {
    class Builder private constructor() {
        companion object {
            fun create(): Builder {
                return Builder()
            }
        }

        private var id: String? = null
        private var banner: Banner? = null
        private var displaymanager: String? = null
        private var displaymanagerver: String? = null
        private var instl: Int? = null
        private var bidfloor: Float? = null
        private var bidfloorcur: String? = null

        fun withId(id: String) = apply { this.id = id }
        fun withBanner(banner: Banner) = apply { this.banner = banner }
        fun withDisplaymanager(displaymanager: String) = apply { this.displaymanager = displaymanager }
        fun withDisplaymanagerver(displaymanagerver: String) = apply { this.displaymanagerver = displaymanagerver }
        fun withInstl(instl: Int) = apply { this.instl = instl }
        fun withBidfloor(bidfloor: Float) = apply { this.bidfloor = bidfloor }
        fun withBidfllorcur(bidfloorcur: String) = apply { this.bidfloorcur = bidfloorcur }

        fun build(): Imp = Imp(id, banner, displaymanager, displaymanagerver, instl, bidfloor, bidfloorcur)
    }

    fun toJsonObject(): JSONObject {
        val map = mutableMapOf<String, Any>()
        id?.let { map["id"] = it }
        banner?.let { map["banner"] = it.toJsonObject() }
        displaymanager?.let { map["displaymanager"] = it }
        displaymanagerver?.let { map["displaymanagerver"] = it }
        instl?.let { map["instl"] = it }
        bidfloor?.let { map["bidfloor"] = it.toDouble() }
        bidfloorcur?.let { map["bidfloorcur"] = it }
        return JSONObject(map)
    }
}
