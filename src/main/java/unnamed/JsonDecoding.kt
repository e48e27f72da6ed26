/*
 * JSON decoding helpers: a per-thread UTC date formatter, a wrapper that turns lookup failures
 * into null, and shortcuts that decode through the shared JsonCodec.json instance.
 */
package unnamed

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * SimpleDateFormat is not thread-safe, so each thread gets its own instance. It parses times as
 * UTC and expects a literal Z at the end.
 */
internal val isoDateFormat = object : ThreadLocal<DateFormat>() {
    override fun initialValue() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.forLanguageTag("en-US-x-lvariant-POSIX")).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}

internal inline fun <T> JsonObject.decodeOrNull(
    block: JsonObject.() -> T?
): T? {
    return try {
        block()
    } catch (e: Exception) {
        // Only NoSuchElementException and NullPointerException from the block become null; any
        // other exception, including serialization errors, is rethrown.
        when (e) {
            is NoSuchElementException,
            is NullPointerException -> null

            else -> throw e
        }
    }
}

internal inline fun <reified T : Any> DeserializationStrategy<T>.decodeJsonElement(e: JsonElement): T =
    JsonCodec.json.decodeFromJsonElement(this, e)

internal inline fun <reified T : Any> DeserializationStrategy<T>.decodeJsonString(s: String): T =
    JsonCodec.json.decodeFromString(this, s)
