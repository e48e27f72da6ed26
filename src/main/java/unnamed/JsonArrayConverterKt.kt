package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull

/**
 * To convert an [Iterable] to [JsonArray], the elements inside the [Iterable] must be:
 * [String], [Number] [Char], [Boolean], or [JsonElement].
 */
fun <E, T : Iterable<E>> T.toJsonArray(): JsonArray = JsonArray().also { array ->
    forEach {
        // A null element becomes JsonNull instead of being skipped. Any unsupported type throws
        // IllegalArgumentException, and the partly filled array is never returned.
        when (it) {
            null -> array.add(JsonNull.INSTANCE)
            is String -> array.add(it)
            is Number -> array.add(it)
            is Char -> array.add(it)
            is Boolean -> array.add(it)
            is JsonElement -> array.add(it)
            else -> throw IllegalArgumentException(
                "The element type ${it::class.java.name} is not supported. " +
                    "Only String, Number Char, Boolean, or JsonElement are allowed!!"
            )
        }
    }
}
