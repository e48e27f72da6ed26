/*
 * Holds the device description of a bid request as thirty nullable properties and turns it into a
 * JSON object for sending. Callers get a Builder from Builder.create(), chain the with-methods for
 * the values they know, then call build(); every property they never set stays null.
 * toJsonObject() then writes only the values that are set, nesting geo as its own object, so a
 * device with nothing set becomes an empty JSON object.
 */
package com.valvilio.gap.ads.mission_ads.openrtb.request

import java.io.Serializable
import org.json.JSONObject

/**
 * Every property is mutable and nullable, so a built Device can still be changed in place
 * afterwards; as a data class, its equality, hashCode and copy() cover all thirty constructor
 * parameters.
 */
data class Device(
    var ua: String?,

    var geo: Geo?,

    var dnt: Int?,

    var lmt: Int?,

    var ip: String?,

    var ipv6: String?,

    var deviceType: Int?,

    var make: String?,

    var model: String?,

    var os: String?,

    var osv: String?,

    var hwv: String?,

    var h: Int?,

    var w: Int?,

    var ppi: Int?,

    var pxratio: Float?,

    var js: Int?,

    var geofetch: Int?,

    var flashver: String?,

    var language: String?,

    var carrier: String?,

    var mccmnc: String?,

    var connectiontype: Int?,

    var ifa: String?,

    var didsha1: String?,

    var didmd5: String?,

    var dpidsha1: String?,

    var dpidmd5: String?,

    var macsha1: String?,

    var macmd5: String?
) : Serializable {


    /**
     * The constructor is private, so create() is the only way to get a builder. Each with-method
     * stores its argument and returns the same builder so calls chain, and a later call for the
     * same field overwrites the earlier value.
     */
    class Builder private constructor() {

        /**
         * Each field starts null and stays null unless its with-method is called; the setters take
         * non-null arguments, so a field once set cannot be put back to null through the builder.
         */
        private var carrier: String? = null
        private var connectiontype: Int? = null
        private var deviceType: Int? = null
        private var didmd5: String? = null
        private var didsha1: String? = null
        private var dnt: Int? = null
        private var dpidmd5: String? = null
        private var dpidsha1: String? = null
        private var flashver: String? = null
        private var geo: Geo? = null
        private var geofetch: Int? = null
        private var h: Int? = null
        private var hwv: String? = null
        private var ifa: String? = null
        private var ip: String? = null
        private var ipv6: String? = null
        private var js: Int? = null
        private var language: String? = null
        private var lmt: Int? = null
        private var macmd5: String? = null
        private var macsha1: String? = null
        private var make: String? = null
        private var mccmnc: String? = null
        private var model: String? = null
        private var os: String? = null
        private var osv: String? = null
        private var ppi: Int? = null
        private var pxratio: Float? = null
        private var ua: String? = null
        private var w: Int? = null

        companion object {
            fun create(): Builder {
                return Builder()
            }
        }

        /**
         * Reads the fields as they stand and does not reset them, so calling build() twice gives
         * two equal but separate Device objects, and later with-calls affect only devices built
         * after them.
         */
        fun build(): Device {
            // Arguments are passed by position and must follow the constructor's parameter order;
            // most neighbours share a type (String? or Int?), so swapping two of them, say h and
            // w, would still compile and put each value under the wrong JSON key.
            return Device(
                ua,
                geo,
                dnt,
                lmt,
                ip,
                ipv6,
                deviceType,
                make,
                model,
                os,
                osv,
                hwv,
                h,
                w,
                ppi,
                pxratio,
                js,
                geofetch,
                flashver,
                language,
                carrier,
                mccmnc,
                connectiontype,
                ifa,
                didsha1,
                didmd5,
                dpidsha1,
                dpidmd5,
                macsha1,
                macmd5
            )
        }

        fun withCarrier(carrier: String): Builder {
            this.carrier = carrier
            return this
        }

        fun withConnectiontype(connectiontype: Int): Builder {
            this.connectiontype = connectiontype
            return this
        }

        fun withDeviceType(deviceType: Int): Builder {
            this.deviceType = deviceType
            return this
        }

        fun withDidmd5(didmd5: String): Builder {
            this.didmd5 = didmd5
            return this
        }

        fun withDidsha1(didsha1: String): Builder {
            this.didsha1 = didsha1
            return this
        }

        fun withDnt(dnt: Int): Builder {
            this.dnt = dnt
            return this
        }

        fun withDpidmd5(dpidmd5: String): Builder {
            this.dpidmd5 = dpidmd5
            return this
        }

        fun withDpidsha1(dpidsha1: String): Builder {
            this.dpidsha1 = dpidsha1
            return this
        }

        fun withFlashver(flashver: String): Builder {
            this.flashver = flashver
            return this
        }

        /**
         * Stores the Geo reference itself; its JSON is produced only when toJsonObject() runs, so
         * any change made to that Geo object before then shows up in the output.
         */
        fun withGeo(geo: Geo): Builder {
            this.geo = geo
            return this
        }

        fun withGeofetch(geofetch: Int): Builder {
            this.geofetch = geofetch
            return this
        }

        fun withH(h: Int): Builder {
            this.h = h
            return this
        }

        fun withHwv(hwv: String): Builder {
            this.hwv = hwv
            return this
        }

        fun withIfa(ifa: String): Builder {
            this.ifa = ifa
            return this
        }

        fun withIp(ip: String): Builder {
            this.ip = ip
            return this
        }

        fun withIpv6(ipv6: String): Builder {
            this.ipv6 = ipv6
            return this
        }

        fun withJs(js: Int): Builder {
            this.js = js
            return this
        }

        fun withLanguage(language: String): Builder {
            this.language = language
            return this
        }

        fun withLmt(lmt: Int): Builder {
            this.lmt = lmt
            return this
        }

        fun withMacmd5(macmd5: String): Builder {
            this.macmd5 = macmd5
            return this
        }

        fun withMacsha1(macsha1: String): Builder {
            this.macsha1 = macsha1
            return this
        }

        fun withMake(make: String): Builder {
            this.make = make
            return this
        }

        fun withMccmnc(mccmnc: String): Builder {
            this.mccmnc = mccmnc
            return this
        }

        fun withModel(model: String): Builder {
            this.model = model
            return this
        }

        fun withOs(os: String): Builder {
            this.os = os
            return this
        }

        fun withOsv(osv: String): Builder {
            this.osv = osv
            return this
        }

        fun withPpi(ppi: Int): Builder {
            this.ppi = ppi
            return this
        }

        fun withPxratio(pxratio: Float): Builder {
            this.pxratio = pxratio
            return this
        }

        fun withUa(ua: String): Builder {
            this.ua = ua
            return this
        }

        fun withW(w: Int): Builder {
            this.w = w
            return this
        }
    }

    // Only non-null fields are written, in declaration order.
    fun toJsonObject(): JSONObject {
        // Values collected here are Int, Float, String or, for geo, a JSONObject; each ?.let adds
        // a key only when its property is non-null at the moment of the call, so a property later
        // set to null on the Device drops out of the next output.
        val map = mutableMapOf<String, Any>()

        ua?.let { map["ua"] = it }
        geo?.let { map["geo"] = it.toJsonObject() }
        dnt?.let { map["dnt"] = it }
        lmt?.let { map["lmt"] = it }
        ip?.let { map["ip"] = it }
        ipv6?.let { map["ipv6"] = it }
        // The key is all lower case, devicetype, unlike the property name deviceType, so renaming
        // the property must leave this string unchanged.
        deviceType?.let { map["devicetype"] = it }
        make?.let { map["make"] = it }
        model?.let { map["model"] = it }
        os?.let { map["os"] = it }
        osv?.let { map["osv"] = it }
        hwv?.let { map["hwv"] = it }
        h?.let { map["h"] = it }
        w?.let { map["w"] = it }
        ppi?.let { map["ppi"] = it }
        // pxratio goes in as a Float, so a value such as 2.0f is written as a JSON number rather
        // than a string.
        pxratio?.let { map["pxratio"] = it }
        js?.let { map["js"] = it }
        geofetch?.let { map["geofetch"] = it }
        flashver?.let { map["flashver"] = it }
        language?.let { map["language"] = it }
        carrier?.let { map["carrier"] = it }
        mccmnc?.let { map["mccmnc"] = it }
        connectiontype?.let { map["connectiontype"] = it }
        ifa?.let { map["ifa"] = it }
        didsha1?.let { map["didsha1"] = it }
        didmd5?.let { map["didmd5"] = it }
        dpidsha1?.let { map["dpidsha1"] = it }
        dpidmd5?.let { map["dpidmd5"] = it }
        macsha1?.let { map["macsha1"] = it }
        macmd5?.let { map["macmd5"] = it }

        // The collected map becomes the object's contents in one step; with no property set, the
        // result is an empty object, {}.
        return JSONObject(map)
    }
}
