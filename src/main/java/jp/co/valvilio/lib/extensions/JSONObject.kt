package jp.co.valvilio.lib.extensions

import org.json.JSONException
import org.json.JSONObject

/**
 * Helper to get value of [key]  from [JSONObject] or return null if we get exception
 */
fun <T> JSONObject.getOrNull(key: String): T? {
    // The cast to T is unchecked because of erasure, so a type mismatch surfaces at the caller
    // instead of here.
    return runCatching { if (has(key)) get(key) else null }.getOrNull() as? T
}

/**
 * When the [value] is not null then put the [value] to this JSON with [key]
 */
@Throws(JSONException::class)
fun JSONObject.putIfExists(key: String, value: Any?) {
    // JSONObject.put with null would remove the key, so skipping it leaves any existing value in
    // place.
    if (value != null) {
        put(key, value)
    }
}
