/*
 * Collects tracking parameters in a mutable map keyed by short wire names, then wraps that map in
 * a TrackingParam through build. The typed properties read values back with safe casts and write
 * through putOrRemoveIfNull or putIfExists, and list and array values are converted into Gson
 * JsonArray or JsonObject first. The three block-taking methods run a HashMapParameter block and
 * merge its result into a nested JsonObject under abtest_target, cv or cp, reusing the object
 * already stored under that key.
 */
package jp.co.valvilio.ichiba.framework.tracking

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestEnvironment
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.putOrRemoveIfNull
import jp.co.valvilio.lib.util.GsonUtil

/**
 * Builder of tracking parameters, backed by a map.
 */
@TrackingParamDsl
class TrackingParamBuilder : HashMap<String, Any>() {

    /**
     * Copies all parameters of another TrackingParam, if given.
     */
    fun copyFrom(another: TrackingParam?) {
        // Keys present in both maps take the other param's value, so call this before any setters
        // whose values should win.
        if (another != null) {
            putAll(another.parameter)
        }
    }

    fun build(): TrackingParam {
        return TrackingParam(this)
    }

    /**
     * The getters use as? casts, so a stored value of another type reads back as null instead of
     * throwing.
     */
    var acc: Int?
        get() = get("acc") as? Int
        set(value) {
            putOrRemoveIfNull("acc", value)
        }

    var aid: Int?
        get() = get("aid") as? Int
        set(value) {
            putOrRemoveIfNull("aid", value)
        }

    var referrer: String?
        get() = get("ref") as? String
        set(value) {
            putOrRemoveIfNull("ref", value)
        }

    var ulRef: String?
        get() = get("ul_ref") as? String
        set(value) {
            putOrRemoveIfNull("ul_ref", value)
        }

    var url: String?
        get() = get("url") as? String
        set(value) {
            putIfExists("url", value)
        }

    var page: String?
        get() = get("pgn") as? String
        set(value) {
            putIfExists("pgn", value)
        }

    var section: String?
        get() = get("ssc") as? String
        set(value) {
            putIfExists("ssc", value)
        }

    var clientLanguage: String?
        get() = get("lang") as? String
        set(value) {
            putOrRemoveIfNull("lang", value)
        }

    var eventType: EventType?
        get() = EventType.parse(get("etype") as? String)
        set(value) {
            // Stores the enum's string value under etype, and the getter turns it back into an
            // EventType through EventType.parse.
            putIfExists("etype", value?.value)
        }

    var actionType: ActionType?
        get() = ActionType.parse(get("actype") as? String)
        set(value) {
            putIfExists("actype", value?.value)
        }

    var pageType: String?
        get() = get("pgt") as? String
        set(value) {
            putIfExists("pgt", value)
        }

    var contentPosition: Int?
        get() = get("contents_pos") as? Int
        set(value) {
            putIfExists("contents_pos", value)
        }

    var targetElement: String?
        get() = get("target_ele") as? String
        set(value) {
            putIfExists("target_ele", value)
        }

    var targetPosition: IntArray?
        get() = (get("target_pos") as? JsonArray)?.map { it.asInt }?.toIntArray()
        set(value) {
            // A null value, or a size outside 1..3, leaves any earlier target_pos untouched; an
            // out-of-range size only prints a message.
            if (value == null) return
            if (value.size !in 1..3) {
                println("target position size only can be either 1 or 2 or 3")
            } else {
                // For example, intArrayOf(2, 5) is stored as the JsonArray [2,5], which the getter
                // turns back into an IntArray through asInt.
                val json = JsonArray()
                value.forEach {
                    json.add(it)
                }
                putIfExists("target_pos", json)
            }
        }

    var sresv: List<String>?
        get() = (get("sresv") as? JsonArray)?.map { it.asString }
        set(value) {
            // A null or empty list returns early and keeps any earlier sresv value.
            if (value.isNullOrEmpty()) {
                return
            }
            val json = JsonArray()
            value.forEach {
                json.add(it)
            }
            putIfExists("sresv", json)
        }

    var abtestTarget: List<ABTestEnvironment>?
        get() = get("abtest_target") as? List<ABTestEnvironment>
        set(value) {
            if (value == null) return
            if (value.isNotEmpty()) {
                val json = JsonObject()
                // Each environment becomes one property, ratTarget to ratGroup, and a repeated
                // ratTarget replaces the earlier group in the JsonObject.
                value.forEach { json.addProperty(it.ratTarget, it.ratGroup) }
                putOrRemoveIfNull("abtest_target", json)
            }
        }

    /**
     * Merges the built parameters into the "abtest_target" object.
     */
    fun abTestParameter(block: HashMapParameter.() -> Unit) {
        val hashMapParameter = HashMapParameter()
        block.invoke(hashMapParameter)
        val builtMap = hashMapParameter.build()
        // An empty result returns before the map is touched, so no empty abtest_target object is
        // created.
        if (builtMap.size() == 0) {
            return // Nothing to add.
        }

        // If abtest_target already holds a value that is not a JsonObject, this cast throws
        // ClassCastException; the abtestTarget setter stores a JsonObject, so both paths can share
        // one object.
        val jsonMap = getOrDefault("abtest_target", JsonObject()) as JsonObject
        GsonUtil.deepMerge(builtMap, jsonMap)
        jsonMap.let { putIfExists("abtest_target", it) }
    }

    /**
     * Merges the built parameters into the "cv" object.
     */
    fun conversionParameter(block: HashMapParameter.() -> Unit) {
        val hashMapParameter = HashMapParameter()
        block.invoke(hashMapParameter)

        val builtMap = hashMapParameter.build()
        if (builtMap.size() == 0) {
            return // No need to add "cv".
        }

        // Reuses the cv object from an earlier call when one is present and otherwise starts from
        // an empty JsonObject; a value here that is not a JsonObject fails the cast.
        val jsonMap = getOrDefault("cv", JsonObject()) as JsonObject
        GsonUtil.deepMerge(builtMap, jsonMap)
        jsonMap.let { putIfExists("cv", it) }
    }

    /**
     * Merges the built parameters into the "cp" object.
     */
    fun customParameter(block: HashMapParameter.() -> Unit) {
        val hashMapParameter = HashMapParameter()
        block.invoke(hashMapParameter)
        val builtMap = hashMapParameter.build()
        if (builtMap.size() == 0) {
            return // Nothing to add.
        }

        // Follows the same pattern as conversionParameter, with the cp key as the target.
        val jsonMap = getOrDefault("cp", JsonObject()) as JsonObject
        GsonUtil.deepMerge(builtMap, jsonMap)
        jsonMap.let { putIfExists("cp", it) }
    }
}
