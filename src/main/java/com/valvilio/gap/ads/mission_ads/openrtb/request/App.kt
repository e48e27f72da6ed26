package com.valvilio.gap.ads.mission_ads.openrtb.request

import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * OpenRTB app object: the app the ad is shown in.
 */
data class App(
    var id: String?,
    var name: String?,
    var bundle: String?,
    var domain: String?,
    var storeurl: String?,
    var cat: List<String>?,
    var sectioncat: List<String>?,
    var pagecat: List<String>?,
    var ver: String?,
    var privacypolicy: Int?,
    var paid: Int?,
) : Serializable {
    class Builder private constructor() {
        companion object {
            fun create(): Builder {
                return Builder()
            }
        }

        private var id: String? = null
        private var name: String? = null
        private var bundle: String? = null
        private var domain: String? = null
        private var storeurl: String? = null
        private var cat: List<String>? = null
        private var sectioncat: List<String>? = null
        private var pagecat: List<String>? = null
        private var ver: String? = null
        private var privacypolicy: Int? = null
        private var paid: Int? = null

        fun withId(id: String) = apply { this.id = id }
        fun withName(name: String) = apply { this.name = name }
        fun withBundle(bundle: String) = apply { this.bundle = bundle }
        fun withDomain(domain: String) = apply { this.domain = domain }
        fun withStoreurl(storeurl: String) = apply { this.storeurl = storeurl }
        fun withCat(cat: List<String>) = apply { this.cat = cat }
        fun withSectioncat(sectioncat: List<String>) = apply { this.sectioncat = sectioncat }
        fun withPagecat(pagecat: List<String>) = apply { this.pagecat = pagecat }
        fun withVer(ver: String) = apply { this.ver = ver }
        fun withPrivacypolicy(privacypolicy: Int) = apply { this.privacypolicy = privacypolicy }
        fun withPaid(paid: Int) = apply { this.paid = paid }

        fun build(): App = App(id, name, bundle, domain, storeurl, cat, sectioncat, pagecat, ver, privacypolicy, paid)
    }

    /**
     * Null fields are left out rather than written as JSON null.
     */
    fun toJsonObject(): JSONObject {
        val map = mutableMapOf<String, Any>()
        id?.let { map["id"] = it }
        name?.let { map["name"] = it }
        bundle?.let { map["bundle"] = it }
        domain?.let { map["domain"] = it }
        storeurl?.let { map["storeurl"] = it }
        cat?.let { map["cat"] = JSONArray(it) }
        sectioncat?.let { map["sectioncat"] = JSONArray(it) }
        pagecat?.let { map["pagecat"] = JSONArray(it) }
        ver?.let { map["ver"] = it }
        privacypolicy?.let { map["privacypolicy"] = it }
        paid?.let { map["paid"] = it }
        return JSONObject(map)
    }
}
