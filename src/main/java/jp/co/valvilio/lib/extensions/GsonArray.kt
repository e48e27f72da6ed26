package jp.co.valvilio.lib.extensions

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * gsonArrayOf creates the JsonArray with list of arguments
 *
 * @param args List of things to put to JsonArray
 * @return [JsonArray]
 */
@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun gsonArrayOf(vararg args: String): JsonArray {
    // Each overload has a fixed element type, so JsonArray.add picks the matching primitive adder.
    // A call with no arguments returns an empty array.
    val array = JsonArray()
    for (arg in args) {
        array.add(arg)
    }
    return array
}

/**
 * gsonArrayOf creates the JsonArray with list of arguments
 *
 * @param args List of things to put to JsonArray
 * @return [JsonArray]
 */
@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun gsonArrayOf(vararg args: Number): JsonArray {
    val array = JsonArray()
    for (arg in args) {
        array.add(arg)
    }
    return array
}

/**
 * gsonArrayOf creates the JsonArray with list of arguments
 *
 * @param args List of things to put to JsonArray
 * @return [JsonArray]
 */
@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun gsonArrayOf(vararg args: Boolean): JsonArray {
    val array = JsonArray()
    for (arg in args) {
        array.add(arg)
    }
    return array
}

/**
 * gsonArrayOf creates the JsonArray with list of arguments
 *
 * @param args List of things to put to JsonArray
 * @return [JsonArray]
 */
@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun gsonArrayOf(vararg args: Char): JsonArray {
    val array = JsonArray()
    for (arg in args) {
        // A Char is stored as a JsonPrimitive character, which Gson writes out as a one-character
        // string.
        array.add(arg)
    }
    return array
}

/**
 * gsonArrayOf creates the JsonArray with list of arguments
 *
 * @param args List of things to put to JsonArray
 * @return [JsonArray]
 */
@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun gsonArrayOf(vararg args: JsonElement): JsonArray {
    val array = JsonArray()
    for (arg in args) {
        // Elements are added in argument order, and the same element instance may be added more
        // than once.
        array.add(arg)
    }
    return array
}
