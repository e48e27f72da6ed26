package com.valvilio.android.ads.runa.extension

import android.location.Location

import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.key.Extension

import org.json.JSONObject

/**
 * Holder for EXTENSION properties
 * Set up the targeting/content genre/RZ/location properties
 */
@Deprecated("Use targeting API to set for instead, [com.valvilio.ads.sdk.AdTargeting].")
class ExtensionProperty private constructor(builder: Builder) {

    /**
     * Groups application extension properties
     * Import from [Extension] is for required keys
     */
    private val propertyMap: MutableMap<String, Any> = hashMapOf()

    init {
        /** Set targetingMap **/
        builder.targeting?.let {
            // Each builder option is stored under its own Extension key. Options left unset add no
            // key, so the JSON has only the keys that were given.
            propertyMap[Extension.Targeting.key] = it.get()
        }

        /** Set genre to ad **/
        builder.contents?.let {
            propertyMap[Extension.Genre.key] = it.get()
        }

        /** Set RZ to propertyMap **/
        builder.rzCookie?.let {
            // withRz already drops blank values. This check keeps the Rz key out of the map
            // whichever way rzCookie was filled.
            if (it.isNotBlank()) propertyMap[Extension.Rz.key] = it
        }

        /** Set location to propertyMap **/
        builder.location?.let {
            // The location is stored as a nested JSON object, holding latitude and longitude under
            // the Geo.Lat and Geo.Lon keys.
            propertyMap[Extension.Geo.key] = it.getLatLon()
        }
    }

    /**
     * Get properties and its value as JSONObject
     */
    fun getProperties() = JSONObject(propertyMap)

    /**
     * Builder class for ExtensionProperty
     **/
    open class Builder {
        var targeting: CustomTargeting? = null
            private set

        var contents: ContentGenre? = null
            private set

        var location: Location? = null
            private set

        var rzCookie: String? = null
            private set

        /**
         * Allow to set targeting attribute
         */
        fun withCustomTargeting(targeting: CustomTargeting) = apply {
            this.targeting = targeting
        }

        /**
         * Allow to set contents genre
         */
        fun withContentGenre(contents: ContentGenre) = apply {
            this.contents = contents
        }

        /**
         * Allow to set location attribute
         */
        fun withLocation(location: Location) = apply {
            this.location = location
        }

        /**
         * Allow to set RZ value; blank values are ignored
         */
        fun withRz(cookie: String) = apply {
            // A blank cookie leaves any earlier value in place instead of clearing it.
            if (cookie.isNotBlank()) this.rzCookie = cookie
        }

        /**
         * Build the ExtensionProperty object with properties
         */
        fun build(): ExtensionProperty = ExtensionProperty(this)
    }

    /**
     * Put all the properties to the given AdView
     */
    fun apply(adView: AdView) {
        // With no option set, the view gets no properties at all.
        if (propertyMap.size == 0) {
            return
        }

        // Each entry is put on the view one by one. map is used only for this side effect, and its
        // result list is discarded.
        propertyMap.map {
            adView.putProperty(it.key, it.value)
        }
    }

    /**
     * Return location object that contains lat/lon of this location
     */
    fun Location.getLatLon(): JSONObject {
         return JSONObject().apply {
            put(Extension.Geo.Lat.key, latitude)
            put(Extension.Geo.Lon.key, longitude)
        }
    }

    override fun toString(): String {
        return JSONObject(propertyMap).toString()
    }
}
