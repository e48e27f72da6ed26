/*
 * Turns extra request parameters into plain string maps while keeping out keys found in a
 * caller-supplied built-in set. filterParams checks caller input and fails on a reserved key. The
 * two parse methods read parameters back from a Uri query or a JSON object and silently drop
 * reserved keys.
 */
package unnamed

import android.net.Uri
import org.json.JSONObject
import java.util.Collections

internal object AdditionalParamsProcessor {
    /**
     * Copies the additional params, rejecting keys that are built in.
     */
    fun filterParams(
        additionalParameters: Map<String, String>?,
        builtInParams: Set<String>,
    ): Map<String, String> {
        if (additionalParameters == null) {
            return emptyMap()
        }
        val paramsMap = mutableMapOf<String, String>()
        for ((key, value) in additionalParameters) {
            // Throws IllegalArgumentException on the first reserved key, so a map holding any
            // built-in key yields no result at all.
            require(!builtInParams.contains(key)) {
                (
                    "Parameter $key is directly supported via the " +
                        "authorization request builder, use the builder method instead"
                    )
            }
            paramsMap[key] = value
        }
        // The caller gets a read-only view, and mutating it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(paramsMap)
    }

    /**
     * Parse additionalParams from [Uri].
     */
    fun parseUriParams(uri: Uri, builtInParams: Set<String>): Map<String, String> {
        val additionalParameters = mutableMapOf<String, String>()
        for (key in uri.queryParameterNames) {
            if (builtInParams.contains(key)) {
                continue
            }
            // For a repeated key such as a=1&a=2, only the first value, 1, is kept.
            uri.getQueryParameter(key)?.let {
                additionalParameters[key] = it
            }
        }
        return additionalParameters
    }

    /**
     * Parse additionalParams from [JSONObject].
     */
    fun parseJsonParams(json: JSONObject, builtInParams: Set<String>): Map<String, String> {
        val additionalParameters = mutableMapOf<String, String>()
        val iter = json.keys()
        while (iter.hasNext()) {
            val key = iter.next()
            if (builtInParams.contains(key)) {
                continue
            }
            // Every value becomes text: the number 5 becomes "5", and a nested object becomes its
            // JSON string.
            additionalParameters[key] = json[key].toString()
        }
        return additionalParameters
    }
}
