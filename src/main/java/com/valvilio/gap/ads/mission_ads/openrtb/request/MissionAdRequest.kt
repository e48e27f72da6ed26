/*
 * Models an ad request with nested impressions, context objects and string filter lists, and
 * serializes it to a JSON object. Callers start with Builder.create(id), chain with* and addImp
 * calls in any order, then call build(). The Builder holds its own null-initialized copy of every
 * field, and build hands them all to the constructor. toJsonObject then walks the fields, leaves
 * out nulls, and delegates each nested object to its own toJsonObject.
 */
package com.valvilio.gap.ads.mission_ads.openrtb.request

import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The defaults for at (2) and allimps (0) apply only when the constructor is called directly with
 * those arguments left out; every other field must be passed.
 */
data class MissionAdRequest(
    var id: String?,
    var imp: List<Imp>?,
    var site: Site?,
    var app: App?,
    var device: Device?,
    var user: User?,
    var test: Int?,
    var at: Int? = 2,
    var tmax: Int?,
    var wseat: List<String>?,
    var bseat: List<String>?,
    var allimps: Int? = 0,
    var cur: List<String>?,
    var wlang: List<String>?,
    var bcat: List<String>?,
    var badv: List<String>?,
    var bapp: List<String>?,
    var source: Source?,
    var reg: Reg?
) : Serializable {
    class Builder private constructor(id: String?) {

        private var id: String? = id
        /**
         * Stays null until the first addImp, so a request with no impressions emits no imp key at
         * all rather than an empty array.
         */
        private var imp: MutableList<Imp>? = null
        private var site: Site? = null
        private var app: App? = null
        private var device: Device? = null
        private var user: User? = null
        private var test: Int? = null
        private var at: Int? = null
        private var tmax: Int? = null
        private var wseat: List<String>? = null
        private var bseat: List<String>? = null
        private var allimps: Int? = null
        private var cur: List<String>? = null
        private var wlang: List<String>? = null
        private var bcat: List<String>? = null
        private var badv: List<String>? = null
        private var bapp: List<String>? = null
        private var source: Source? = null
        private var reg: Reg? = null

        /**
         * Appends rather than replaces, so impressions keep their call order. build passes this
         * same list object on, so an addImp after build also changes the imp of requests already
         * built.
         */
        fun addImp(imp: Imp) = apply {
            if (this.imp == null) this.imp = mutableListOf()
            this.imp?.add(imp)
        }

        fun withSite(site: Site) = apply { this.site = site }
        fun withApp(app: App) = apply { this.app = app }
        fun withDevice(device: Device) = apply { this.device = device }
        fun withUser(user: User) = apply { this.user = user }
        fun withTest(test: Int) = apply { this.test = test }
        fun withAt(at: Int) = apply { this.at = at }
        fun withTmax(tmax: Int) = apply { this.tmax = tmax }
        fun withWseat(wseat: List<String>) = apply { this.wseat = wseat }
        fun withBseat(bseat: List<String>) = apply { this.bseat = bseat }
        fun withAllimps(allimps: Int) = apply { this.allimps = allimps }
        fun withCur(cur: List<String>) = apply { this.cur = cur }
        fun withWlang(wlang: List<String>) = apply { this.wlang = wlang }
        fun withBcat(bcat: List<String>) = apply { this.bcat = bcat }
        fun withBadv(badv: List<String>) = apply { this.badv = badv }
        fun withBapp(bapp: List<String>) = apply { this.bapp = bapp }
        fun withSource(source: Source) = apply { this.source = source }
        fun withReg(reg: Reg) = apply { this.reg = reg }

        /**
         * Passes every builder field in constructor order, nulls included. Unset at and allimps
         * therefore end up null and are left out of the JSON instead of taking the 2 and 0
         * defaults.
         */
        fun build(): MissionAdRequest {
            return MissionAdRequest(
                id,
                imp,
                site,
                app,
                device,
                user,
                test,
                at,
                tmax,
                wseat,
                bseat,
                allimps,
                cur,
                wlang,
                bcat,
                badv,
                bapp,
                source,
                reg
            )
        }

        companion object {
            /**
             * This is the only way to get a Builder, since its constructor is private; unlike the
             * class property, the id here must be non-null.
             */
            fun create(id: String): Builder {
                return Builder(id)
            }
        }
    }

    /**
     * Each present field becomes one key. List fields become JSONArrays with their elements in
     * list order, and an empty but non-null list still yields an empty array. Example: id "r1",
     * one Imp and cur ["USD"] give the keys id, imp (a one-element array holding that Imp's own
     * JSON) and cur ["USD"].
     */
    fun toJsonObject(): JSONObject {
        // The map is typed Any? but only ever receives non-null values, because each put sits
        // inside a ?.let.
        val param = mutableMapOf<String, Any?>()
        this.id?.let{
            param["id"] = it
        }
        this.imp?.let{
            val list = JSONArray()
            it.forEach { imp ->
                list.put(imp.toJsonObject())
            }
            param["imp"] = list
        }
        this.site?.let{
            param["site"] = it.toJsonObject()
        }
        this.app?.let{
            param["app"] = it.toJsonObject()
        }
        this.device?.let{
            param["device"] = it.toJsonObject()
        }
        this.user?.let{
            param["user"] = it.toJsonObject()
        }
        this.test?.let{
            param["test"] = it
        }
        this.at?.let{
            param["at"] = it
        }
        this.tmax?.let{
            param["tmax"] = it
        }
        // The string lists wseat through bapp all follow this same copy-into-array pattern. A new
        // list field needs its own block here, as well as a builder field and a build argument.
        this.wseat?.let{
            val list = JSONArray()
            it.forEach { wseat ->
                list.put(wseat)
            }
            param["wseat"] = list
        }
        this.bseat?.let{
            val list = JSONArray()
            it.forEach { bseat ->
                list.put(bseat)
            }
            param["bseat"] = list
        }
        this.allimps?.let{
            param["allimps"] = it
        }
        this.cur?.let{
            val list = JSONArray()
            it.forEach { cur ->
                list.put(cur)
            }
            param["cur"] = list
        }
        this.wlang?.let{
            val list = JSONArray()
            it.forEach { wlang ->
                list.put(wlang)
            }
            param["wlang"] = list
        }
        this.bcat?.let{
            val list = JSONArray()
            it.forEach { bcat ->
                list.put(bcat)
            }
            param["bcat"] = list
        }
        this.badv?.let{
            val list = JSONArray()
            it.forEach { badv ->
                list.put(badv)
            }
            param["badv"] = list
        }
        this.bapp?.let{
            val list = JSONArray()
            it.forEach { bapp ->
                list.put(bapp)
            }
            param["bapp"] = list
        }
        this.source?.let{
            param["source"] = it.toJsonObject()
        }
        this.reg?.let{
            param["reg"] = it.toJsonObject()
        }
        // Nested objects were converted above, so the resulting JSONObject holds JSONObject and
        // JSONArray values rather than the Kotlin model types.
        return JSONObject(param)
    }
}
