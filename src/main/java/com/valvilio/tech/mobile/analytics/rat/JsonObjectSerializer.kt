/*
 * Lets Gson serialize org.json JSONObject values by turning each one into its JSON text and
 * parsing that text back into a Gson element tree.
 */
package com.valvilio.tech.mobile.analytics.rat

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Serializer converting a [JSONObject] to a Gson [JsonElement].
 */
internal class JsonObjectSerializer : JsonSerializer<JSONObject> {
    override fun serialize(
        src: JSONObject?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null src becomes the text "null" through Kotlin's nullable toString, which parses to a
        // JSON null.
        return JsonParser.parseString(src.toString())
    }
}
