package jp.co.valvilio.lib.extensions

import com.google.gson.Gson
import com.google.gson.JsonArray
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import org.json.JSONArray

/**
 * Create [JsonArray] from [List] using gson to convert all objects
 *
 * @param gson an instance of gson to be used
 */
fun <T> List<T>.asJsonArray(gson: Gson = Gson()) =
    JsonArray().let { array ->
        forEach { array.add(gson.toJsonTree(it)) }
        // Each item goes through gson.toJsonTree, so null items become JsonNull. An empty list
        // gives an empty array.
        array
    }

/**
 * JSONArrayOf create the JSONArray with list of arguments
 *
 * @param args List of things to put to JSONArray
 * @return [JSONArray]
 */
@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun jsonArrayOf(vararg args: Any?): JSONArray {
    val array = JSONArray()
    // Arguments are appended in order, null included.
    args.forEach { array.put(it) }
    return array
}
