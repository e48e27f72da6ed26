package jp.co.valvilio.lib.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import jp.co.valvilio.lib.logger.Logger

/**
 * Create JSONObject from pairs
 * @param pairs list of key value to put inside JSONObject.
 * @return a [JsonObject]
 * @throws IllegalArgumentException when the value passed is not supported by GSON.
 */
fun gsonObjectOf(
    @Suppress("RemoveRedundantSpreadOperator")
    vararg pairs: Pair<String, Any?>
): JsonObject {
    val jsonObject = JsonObject()
    // JsonObject keeps one entry per key, so a repeated key keeps the value from the later pair.
    pairs.forEach { (key, value) ->
        when (value) {
            is JsonElement -> jsonObject.add(key, value)
            is Char -> jsonObject.addProperty(key, value)
            is Boolean -> jsonObject.addProperty(key, value)
            is String -> jsonObject.addProperty(key, value)
            is Number -> jsonObject.addProperty(key, value)
            // Null is stored as JsonNull, so the key is still present in the output instead of
            // being left out.
            null -> jsonObject.add(key, null)
            else -> {
                // An unsupported type, such as a collection, throws here and nothing is returned.
                Logger.d("you cannot put the \"$key\" to JsonObject since it is not supported")
                throw IllegalArgumentException("you cannot put the \"$key\" to JsonObject since it is not supported")
            }
        }
    }
    return jsonObject
}
