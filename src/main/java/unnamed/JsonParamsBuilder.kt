/*
 * Collects encoded specification configurations and combines them into one JSON object. Each
 * addField call encodes a configuration with the shared JsonCodec. Specifications that allow
 * siblings are appended to a list under their identifier, and all others are stored as one value.
 * toJsonObject then merges both maps.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class JsonParamsBuilder {
    private val singleFields = mutableMapOf<String, JsonElement>()
    val arrayFields = mutableMapOf<String, MutableList<JsonElement>>()

    fun <T : Any> addField(serializer: SerializationStrategy<T>, specification: ArtifactSpecification<T>) {
        val element = JsonCodec.json.encodeToJsonElement(serializer, specification.configuration)

        // Specifications allowing siblings are collected into an array under their identifier
        if (specification.allowSiblings) {
            arrayFields.getOrPut(specification.identifier) { mutableListOf() }
                .add(element)
        } else {
            // A later single field with the same identifier replaces the earlier one.
            singleFields[specification.identifier] = element
        }
    }

    fun toJsonObject(): JsonObject {
        // If an identifier appears in both maps, the array wins, because the right-hand map of
        // plus overrides matching keys.
        val allFields = singleFields + arrayFields.mapValues { (_, list) ->
            JsonArray(list)
        }
        return JsonObject(allFields)
    }
}
