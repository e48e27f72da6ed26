package jp.co.valvilio.ichiba.common.rat.model

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.api.commonconfig.response.abtests.ABTestConfig
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter

/**
 * Parent build parameter for RAT
 */
abstract class RatTrackerParam {

    val params: MutableMap<String, Any> = HashMap()

    var customParams = JsonObject()

    var conversionParams = JsonObject()

    /*
       will add "etype" to params for tracking
     */
    var eventType: String? = null
        set(value) {
            field = value
            // Only non-empty values are written, so setting null or "" leaves any earlier "etype"
            // in params.
            if (!value.isNullOrEmpty()) params["etype"] = value
        }

    /*
        tracking ID
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var trackingId = 101L

    var disabled = false

    val isDisabled: Boolean
        get() = disabled

    open fun beforeBuild() {
    }

    fun buildParams(): Map<String, Any> {
        beforeBuild()

        // An empty object is never sent. Once added, "cp" and "cv" stay in params, and beforeBuild
        // runs again on every call.
        if (customParams.size() > 0) {
            params["cp"] = customParams
        }

        if (conversionParams.size() > 0) {
            params["cv"] = conversionParams
        }

        // The map is copied, but the JsonObject values inside it are shared with this param.
        return HashMap(params)
    }

    fun hasKeys(vararg keys: String): Boolean {
        keys.forEach { key ->
            if (!params.contains(key)) return false
        }
        return true
    }

    /**
     * Version of the parameters.
     */
    open var version: Long = 1

    init {
        // Every param starts with "cntln". A later putParam with the same key overwrites it.
        putParam("cntln", "ja-JP")
    }

    fun mergeFrom(anotherParam: RatTrackerParam) {
        // This runs the other param's beforeBuild and copies its "cp" and "cv" as whole objects.
        // On key conflict, the other param's value wins.
        anotherParam.buildParams().forEach { (k, v) ->
            params[k] = v
        }
    }

    /**
     * @param key: Key
     * @param value: Any value
     */
    fun putParam(key: String, value: Any?) {
        value?.let { params[key] = it }
    }

    fun appendParams(anotherParam: RatTrackerParam) {
        // Unlike mergeFrom, this skips buildParams, so the other param's "cp" and "cv" come along
        // only if its buildParams already ran.
        params.putAll(anotherParam.params)
    }

    /**
     * To merge the conversion params of [anotherParam] with the conversion params of this param
     */
    fun mergeConversionParams(anotherParam: RatTrackerParam) {
        anotherParam.conversionParams.entrySet().forEach {
            // JsonObject.add replaces an existing key, so on conflict the other param's value
            // wins.
            conversionParams.add(it.key, it.value)
        }
    }

    /**
     * To merge the custom params of [anotherParam] with the custom params of this param
     */
    fun mergeCustomParams(anotherParam: RatTrackerParam) {
        anotherParam.customParams.entrySet().forEach {
            customParams.add(it.key, it.value)
        }
    }

    fun putArray(key: String, values: Array<Any?>?) {
        val array = JsonArray()

        // A null array still stores an empty JSON array under key.
        values?.forEach {
            // Other types, including null elements, are added as their JSON text string, not as
            // nested objects.
            when (it) {
                // true Primitive type
                is String -> array.add(it)
                is Number -> array.add(it)
                is Char -> array.add(it)
                is Boolean -> array.add(it)
                // JsonElement
                is JsonElement -> array.add(it)
                // Any other type
                else -> array.add(Gson().toJson(it))
            }
        }

        // This replaces any earlier value under key; it does not append to it.
        params[key] = array
    }

    /**
     * This function wraps `putArray` for a single value
     */
    fun putValue(key: String, value: Any) {
        putArray(key, arrayOf<Any?>(value))
    }

    /**
     * For adding conversion tracking parameter.
     *
     * @param key: Prop name
     * @param value: Prop value
     */
    fun setConversionNumber(key: String, value: Number?) {
        // A null value is stored as JSON null, so the key is still present and "cv" is still sent.
        conversionParams.addProperty(key, value)
    }

    /**
     * For adding `JsonElement` type that will be put in RAT custom parameter
     * @see customParams
     */
    fun setCustomElement(property: String, value: JsonElement?) {
        customParams.add(property, value)
    }

    /**
     * For adding `String` type that will be put in RAT custom parameter
     * @see customParams
     */
    fun putCustomString(key: String, value: String?) {
        customParams.addProperty(key, value)
    }

    /**
     * For adding `Boolean` type that will be put in RAT custom parameter
     * @see customParams
     */
    fun setCustomBoolean(key: String, value: Boolean?) {
        customParams.addProperty(key, value)
    }

    /**
     * For adding `Number` type that will be put in RAT custom parameter
     * @see customParams
     */
    fun setCustomNumber(key: String, value: Number?) {
        customParams.addProperty(key, value)
    }

    /**
     * Puts [value] with the [key] only if [value] is not empty
     */
    fun putNonEmptyParam(key: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            params[key] = value
        }
    }

    /**
     * To remove the param with specified [key]
     */
    fun removeParam(key: String) {
        params.remove(key)
    }

    /**
     * For RPP's place
     */
    fun putAbTestVariant(abTestConfig: ABTestConfig?, variant: String?) {
        /*
           Only for the default tracking ID, when the RPP display is not disabled
           and a non-blank [variant] is given
         */
        val enabled = abTestConfig?.searchRppDisplay?.enabled != false
        // A null config counts as enabled. Here 101 is the default trackingId.
        if (trackingId == 101L && enabled && !variant.isNullOrBlank()) {
            // An existing object keeps its other keys. Any non-object value under "abtest_target"
            // is replaced.
            if (params["abtest_target"] is JsonObject) {
                (params["abtest_target"] as? JsonObject)?.addProperty("ichiba_app", variant)
            } else {
                val json = JsonObject()
                json.addProperty("ichiba_app", variant)
                params["abtest_target"] = json
            }
        }
    }

    /**
     * The page name and referrer are set both as properties and through their set functions; the
     * property accessors carry their own JVM names so that the two forms do not clash.
     */
    @get:JvmName("pageNameParam")
    @set:JvmName("pageNameParam")
    var pageName: String?
        get() = params["pgn"] as? String
        set(value) = setPageName(value)

    @get:JvmName("referrerParam")
    @set:JvmName("referrerParam")
    var referrer: String?
        get() = params["ref"] as? String
        set(value) = setReferrer(value)

    fun setPageName(pageName: String?) {
        if (!pageName.isNullOrEmpty()) putParam("pgn", pageName)
    }

    fun setPageType(pageType: String?) {
        if (!pageType.isNullOrEmpty()) putParam("pgt", pageType)
    }

    /**
     * Should use only one referrer function only
     */
    fun setReferrer(referrer: String?) {
        if (!referrer.isNullOrEmpty()) putParam("ref", referrer)
    }

    fun setReferrerBySectionAndPage(ssc: String?, pgn: String?) {
        // Unlike setReferrer, this always writes "ref", even an empty string, and overwrites any
        // earlier referrer.
        putParam("ref", RatFormatter.joinSscAndPgn(ssc, pgn))
    }

    fun setSsc(ssc: String?) {
        if (!ssc.isNullOrEmpty()) {
            params["ssc"] = ssc
        }
    }

    companion object
}
