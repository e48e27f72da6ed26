/*
 * Collects custom tracking values in a mutable map and turns them into a Gson object.
 */
package jp.co.valvilio.ichiba.framework.tracking

import com.google.gson.JsonElement
import com.google.gson.JsonObject

@TrackingParamDsl
class HashMapParameter : HashMap<String, Any>() {

    /**
     * Copies entries into a new object; any value besides a JSON element, boolean, string, number
     * or char aborts the build with IllegalArgumentException.
     */
    fun build(): JsonObject = JsonObject().apply {
        forEach { (key, value) ->
            when (value) {
                is JsonElement -> add(key, value)
                is Boolean -> addProperty(key, value)
                is String -> addProperty(key, value)
                is Number -> addProperty(key, value)
                is Char -> addProperty(key, value)
                else -> throw IllegalArgumentException(
                    "Unexpected data type received for custom parameter $key:$value"
                )
            }
        }
    }
}
