/*
 * Recursively merges one Gson JsonObject into another in place. Keys missing from the target are
 * added, nested objects present on both sides are merged, and any other clash is overwritten by
 * the source value, e.g. {a:{x:1}} into {a:{y:2}} gives {a:{x:1,y:2}}.
 */
package jp.co.valvilio.lib.util

import com.google.gson.JsonObject
import jp.co.valvilio.lib.logger.Logger

object GsonUtil {
    fun deepMerge(from: JsonObject, to: JsonObject) {
        for (k in from.keySet()) {
            val fromObject = from.get(k)
            if (!to.has(k)) {
                Logger.d("$k not found, add in JSON")
                to.add(k, fromObject)
            } else if (fromObject is JsonObject && to.get(k) is JsonObject) {
                Logger.d("$k found, deepMerge JSON")
                val toObject = to.getAsJsonObject(k)
                deepMerge(fromObject, toObject)
            } else {
                Logger.d("$k found, replace with new value")
                to.add(k, fromObject)
            }
        }
    }
}
