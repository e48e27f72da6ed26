/*
 * Works like ConversionParameter, turning map entries into a Gson JsonObject. Entries are written
 * in HashMap iteration order, not insertion order, and each build() call returns a new object.
 */
package jp.co.valvilio.ichiba.framework.tracking

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@TrackingParamDsl
@IgnoreTestReportGenerated
@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
class CustomParameter : HashMap<String, Any?>() {
    fun build() = JsonObject().apply {
        for ((key, value) in entries) {
            // A null value matches no branch and throws IllegalArgumentException, and so does a
            // list such as listOf(1).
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
