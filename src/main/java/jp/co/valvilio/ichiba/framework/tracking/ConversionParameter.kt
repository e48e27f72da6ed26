/*
 * Gathers conversion values in a string-keyed map and turns them into a Gson JsonObject, one
 * property per entry, each time build() is called.
 */
package jp.co.valvilio.ichiba.framework.tracking

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@TrackingParamDsl
@IgnoreTestReportGenerated
class ConversionParameter : HashMap<String, Any?>() {
    fun build() = JsonObject().apply {
        for ((key, value) in entries) {
            // JsonElement values go in as they are and the other four types as primitives, so "n"
            // to 2 gives {"n":2}; a null value throws.
            when (value) {
                is JsonElement -> add(key, value)
                is Char -> addProperty(key, value)
                is Number -> addProperty(key, value)
                is String -> addProperty(key, value)
                is Boolean -> addProperty(key, value)
                else -> throw IllegalArgumentException(
                    "Unexpected data type received for custom parameter $key:$value",
                )
            }
        }
    }
}
