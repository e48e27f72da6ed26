/*
 * Applies the same merge rule to org.json objects, mutating to in place. Absent keys are copied,
 * and keys holding a JSONObject on both sides recurse. Any other value, arrays included, replaces
 * the target's. A JSONException from get or put propagates to the caller.
 */
package jp.co.valvilio.lib.util

import jp.co.valvilio.lib.logger.Logger
import org.json.JSONException
import org.json.JSONObject

object JSONUtil {
    @Throws(JSONException::class)
    fun deepMerge(from: JSONObject, to: JSONObject) {
        val iterator = from.keys()
        while (iterator.hasNext()) {
            val k = iterator.next()
            val fromObject = from[k]
            if (!to.has(k)) {
                Logger.d("$k not found, add in JSON")
                to.put(k, fromObject)
            } else if (fromObject is JSONObject && to[k] is JSONObject) {
                Logger.d("$k found, deepMerge JSON")
                val toObject = to.getJSONObject(k)
                deepMerge(fromObject, toObject)
            } else {
                Logger.d("$k found, replace with new value")
                to.put(k, fromObject)
            }
        }
    }
}
