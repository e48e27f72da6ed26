/*
 * Builds the JSON body of an ad bid request, either for one ad spot or for a non-empty batch of
 * spots that share one Bundle of settings. The outer class picks one of two JsonProvider
 * implementations at construction, and both toJson and get forward to it. BaseRequest assembles
 * the common top-level objects: device, app, SDK versions and blocked advertisers. It leaves the
 * imp array, user, geo and blocked ids to its subclasses. SingleRequest reads those from the
 * spot's own properties, while BundleRequest reads them from the shared bundle and emits one imp
 * entry per spot.
 */
package com.valvilio.android.ads.runa.internal.infrastructure.datasource

import android.os.Build
import android.os.Bundle

import com.valvilio.android.ads.core.api.RequestBody
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.internal.domain.model.bidrequest.BidRequestParams
import com.valvilio.android.ads.runa.internal.domain.model.bidrequest.Device
import com.valvilio.android.ads.runa.internal.domain.model.getAdSession
import com.valvilio.android.ads.runa.internal.domain.model.getAdvertiserIds
import com.valvilio.android.ads.runa.internal.domain.model.getContentMatchingInfo
import com.valvilio.android.ads.runa.internal.domain.model.getGeoData
import com.valvilio.android.ads.runa.internal.domain.model.generateUserParams
import com.valvilio.android.ads.runa.internal.util.putNested
import com.valvilio.android.ads.runa.key.Ad

import org.json.JSONArray
import org.json.JSONObject

/**
 * Ad Bid request
 */
internal class BidRequestBody : RequestBody<JSONObject> {
    /**
     * Factory methods
     */
    internal companion object {

        /**
         * Batch entry point. It throws IllegalArgumentException for an empty array, and a null
         * bundle means no user, geo or blocked-advertiser data is sent.
         */
        @JvmStatic
        fun create(data: Array<AdSpotData>, bundle: Bundle? = null): BidRequestBody {
            return BidRequestBody(data, bundle)
        }

        /**
         * Single-spot entry point. SingleRequest's init throws if the spot has both a blank id and
         * a blank code.
         */
        @JvmStatic
        fun create(adViewData: AdSpotData): BidRequestBody {
            return BidRequestBody(adViewData)
        }
    }

    /**
     * Set exactly once by whichever constructor ran, and all JSON output comes from it.
     */
    private val bodyProvider: JsonProvider

    private constructor(data: AdSpotData) : super() {
        bodyProvider = SingleRequest(data)
    }

    private constructor(data: Array<AdSpotData>, bundle: Bundle? = null) : super() {
        // Checked here because BundleRequest accepts any array, and an empty one would produce an
        // empty imp list.
        if (data.isEmpty()) {
            throw IllegalArgumentException("Data size is empty.")
        }
        bodyProvider = BundleRequest(data, bundle)
    }

    /**
     * Body Provider
     */
    internal interface JsonProvider {
        /**
         * Convert to JsonObject
         */
        fun toJson(): JSONObject
    }

    /**
     * Base Request
     */
    internal abstract class BaseRequest : JsonProvider {

        /**
         * Build request json
         */
        fun buildRequestJson(): JSONObject {
            // Android's JSONObject.put removes the key when the value is null. So user and ext are
            // left out of the body when the subclass has no data, rather than being sent as null.
            return JSONObject().apply {
                put("imp", buildImpArray())
                put("device", buildDeviceObject())
                put("app", buildAppObject())
                put("user", getUserObject())
                put("ext", buildBadvObject())
            }.also {
                it.toString()
            }
        }

        /**
         * Build device object
         */
        fun buildDeviceObject(): JSONObject {

            // Env data is read at the moment of each build, so repeated calls pick up current
            // network, carrier and advertising-id state.
            val deviceInfo = Env.getData()

            val connectionType = if (deviceInfo.isWifiUsing) {
                Device.CONNECTION_TYPE_WIFI
            } else {
                Device.CONNECTION_TYPE_NOT_WIFI
            }

            // The two codes are joined only when both are present. For example, mmc "123" and mnc
            // "45" give "123-45", and if either is empty the field is sent as an empty string.
            val networkMccMnc = if (deviceInfo.mmc.isNotEmpty() && deviceInfo.mnc.isNotEmpty()) {
                deviceInfo.mmc + "-" + deviceInfo.mnc
            } else {
                ""
            }

            val userAgent = Env.getData().userAgent
            val adid = Env.getData().adid
            val adid_value = adid
            val screenType = deviceInfo.deviceType.toString()

            val params = BidRequestParams().apply {
                append("ua", Env.getData().userAgent)
                append("devicetype", deviceInfo.deviceType.type)
                append("make", Build.MANUFACTURER)
                append("model", Build.MODEL)
                append("ppi", deviceInfo.ppi)
                append("pxratio", Env.getData().density)
                append("hwv", Build.DISPLAY)
                append("w", deviceInfo.displayWidth)
                append("h", deviceInfo.displayHeight)
                append("mccmnc", networkMccMnc)
                append("carrier", deviceInfo.carrierName)
                append("connectiontype", connectionType)
                // lmt is 0 when an advertising id is known and 1 when it is null. In the null case
                // ifa falls back to an empty string, so the two fields agree as long as Env
                // returns the same id for each read.
                append("lmt", if (Env.getData().adid != null) 0 else 1)
                append("ifa", Env.getData().adid ?: "")
                append("devtime", "")
                append("os", "android")
                append("osv", "" + android.os.Build.VERSION.SDK_INT)
                append("language", deviceInfo.language)
            }

            // The SDK version list is placed under ext via putNested, and geo is added only when
            // the subclass returns a non-null object.
            return JSONObject(params).apply {
                putNested("ext", "sdk_versions", buildSdkVersions())
                getGeoObject()?.also {
                    put("geo", it)
                }
            }
        }

        /**
         * Build sdk versions object
         */
        fun buildSdkVersions(): JSONObject {
            // Produces {"android": [...]} with fixed module names and version strings in a set
            // order. Nothing here reads runtime state.
            return JSONObject().also { sdk ->
                val versions = arrayListOf<JSONObject>().also {
                    it.add(JSONObject().put("module_name", "runa").put("version", "1.12.3.2"))
                    it.add(JSONObject().put("module_name", "sdk-core").put("version", "1.4.3"))
                    it.add(JSONObject().put("module_name", "runa-common").put("version", "1.3.1"))
                    it.add(JSONObject().put("module_name", "runa-tracker").put("version", "1.2.1"))
                    it.add(JSONObject().put("module_name", "runa-om").put("version", "1.4.2"))
                }
                sdk.put("android", JSONArray(versions))
            }
        }

        /**
         * Build app object
         */
        fun buildAppObject(): JSONObject {
            val params = BidRequestParams().apply {
                append("name", Env.getData().appName)
                append("bundle", Env.getData().packageName)
                append("ver", Env.getData().versionName)
            }

            return JSONObject(params)
        }

        /**
         * Get user object
         */
        abstract fun getUserObject(): JSONObject?

        /**
         * Get geo object
         */
        abstract fun getGeoObject(): JSONObject?

        /**
         * Get blocked advertiser ids
         */
        abstract fun getAdvertiserIds(): Array<Int>?

        /**
         * Build blocked advertiser id object
         */
        fun buildBadvObject(): JSONObject? {
            // Returns null when there are no ids, which drops ext from the request. An empty array
            // still yields {"badvid": []}. getAdvertiserIds is called again to fill the list, so
            // both calls must agree for the check and the content to match.
            var badv : JSONObject? = null
            if (getAdvertiserIds() != null) {
                JSONObject().apply {
                    put("badvid", JSONArray().also { ids ->
                        getAdvertiserIds()?.forEach { ids.put(it) }
                    })
                }.also { badv = it }
            }
            return badv
        }

        /**
         * Build imp array
         */
        abstract fun buildImpArray(): JSONArray
    }

    /**
     * Single request
     */
    internal class SingleRequest(
        private val adSpot: AdSpotData
    ) : BaseRequest() {

        /**
         * Either an id or a code is enough. Construction fails only when both are blank, meaning
         * empty or whitespace.
         */
        init {
            if (adSpot.adSpotId.isBlank() && adSpot.adSpotCode.isBlank()) {
                throw IllegalArgumentException(
                    "AdSpotId and AdSpotCode must be not null!!"
                )
            }
        }

        /**
         * Evaluated once at construction. By contrast, user, geo, blocked ids and the imp id are
         * read from properties on every toJson call. The value is null when the spot has no
         * properties.
         */
        private val contentMatching: JSONObject? = adSpot.properties?.let {
            it.getContentMatchingInfo()
        }

        /**
         * Convert to json object
         */
        override fun toJson(): JSONObject {
            return buildRequestJson()
        }

        /**
         * Get user object
         */
        override fun getUserObject(): JSONObject? {
            // No properties means null, which leaves user out of the body.
            return adSpot.properties?.let {
                it.generateUserParams()
            }
        }

        /**
         * Get geo object
         */
        override fun getGeoObject(): JSONObject? {
            return adSpot.properties?.let {
                it.getGeoData()
            }
        }

        /**
         * Get blocked advertiser ids
         */
        override fun getAdvertiserIds(): Array<Int>? {
            // The return inside the inline also exits the whole method. Reaching the final null
            // means the spot has either no properties or no ad session.
            adSpot.properties?.also { prop ->
                prop.getAdSession()?.also {
                    return it.getAdvertiserIds()
                }
            }
            return null
        }

        /**
         * Build imp array
         */
        override fun buildImpArray(): JSONArray {
            // Always holds exactly one entry. Null values, such as json without content matching
            // or id without properties, are dropped by JSONObject.put instead of being sent.
            return JSONArray().also { arr ->
                val ext = JSONObject().apply {
                    put("adspot_id", adSpot.adSpotId)
                    put("code", adSpot.adSpotCode)
                    // Branch ids below 1, such as 0, are left out entirely rather than sent.
                    if (adSpot.adSpotBranchId >= 1) {
                        put("adspot_branch_id", adSpot.adSpotBranchId)
                    }
                    put("json", contentMatching)
                }
                val banner = JSONObject().apply {
                    put("api", JSONArray().also {
                        // Fixed single-value api list, identical in both request kinds.
                        it.put(7)
                    })
                }
                JSONObject().apply {
                    put("id", adSpot.properties?.getString(Ad.Ad_IMP_ID.key))
                    put("ext", ext)
                    put("banner", banner)
                }.also { arr.put(it) }
            }
        }
    }

    /**
     * Bundle request
     */
    internal class BundleRequest(
        private val adSpots: Array<AdSpotData>,
        private val bundle: Bundle?
    ) : BaseRequest() {

        /**
         * Convert to json object
         */
        override fun toJson(): JSONObject {
            return buildRequestJson()
        }

        /**
         * Get blocked advertiser ids
         */
        override fun getAdvertiserIds(): Array<Int>? {
            // Blocked ids come from the shared bundle, not from any spot's properties, so per-spot
            // ad sessions are ignored in a batch.
            bundle?.also {
                it.getAdSession()?.also {
                    return it.getAdvertiserIds()
                }
            }
            return null
        }

        /**
         * Get user object
         */
        override fun getUserObject(): JSONObject? {
            // User and geo also come only from the bundle, so a null bundle leaves both out.
            return bundle?.let { it.generateUserParams() }
        }

        /**
         * Get geo object
         */
        override fun getGeoObject(): JSONObject? {
            return bundle?.let { it.getGeoData() }
        }

        /**
         * Build imp array
         */
        override fun buildImpArray(): JSONArray {
            // Produces one imp entry per spot, in array order, each shaped like SingleRequest's.
            // Unlike SingleRequest, content matching is read per spot on every call rather than
            // cached. Spots are not checked for blank id and code here.
            return JSONArray().also { arr ->
                adSpots.forEach { adSpot ->
                    val contentMatching = adSpot.properties?.let {
                        it.getContentMatchingInfo()
                    }
                    val ext = JSONObject().apply {
                        put("adspot_id", adSpot.adSpotId)
                        put("code", adSpot.adSpotCode)
                        if (adSpot.adSpotBranchId >= 1) {
                            put("adspot_branch_id", adSpot.adSpotBranchId)
                        }
                        put("json", contentMatching)
                    }
                    val banner = JSONObject().apply {
                        put("api", JSONArray().also {
                            it.put(7)
                        })
                    }
                    JSONObject().apply {
                        put("id", adSpot.properties?.getString(Ad.Ad_IMP_ID.key))
                        put("ext", ext)
                        put("banner", banner)
                    }.also { arr.put(it) }
                }
            }
        }

    }

    /**
     * Convert to json object
     */
    fun toJson(): JSONObject {
        // Both toJson and get rebuild the body on every call instead of caching it.
        return bodyProvider.toJson()
    }

    /**
     * Providing json body
     */
    override fun get(): JSONObject {
        return bodyProvider.toJson()
    }

}
