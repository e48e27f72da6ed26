/*
 * Converts a JSON object with a "require" array of claim-set entries into a Rejection, and
 * converts a Rejection back to JSON. Decoding works only through a JSON decoder. It reads the
 * whole element tree, accepts no key other than "require", and turns each entry's "claims" array
 * into a string set wrapped in a Require. Encoding writes the single nullable list element that
 * the descriptor declares.
 */
package r10.one.auth

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializer(forClass = Rejection::class)
object RejectionSerializer : KSerializer<Rejection> {
    /**
     * The getter builds a new descriptor on every access. It has exactly one element, "require",
     * at index 0, and serialize writes that index.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("Rejection") {
            element("require", ListSerializer(Require.serializer()).descriptor.nullable)
        }

    override fun deserialize(decoder: Decoder): Rejection {
        // The method walks JsonElement trees instead of decoding elements by index, so it needs a
        // JsonDecoder.
        val jsonDecoder = decoder as? JsonDecoder ?: throw SerializationException("This class can be loaded only by JSON")

        val list = mutableListOf<Require>()

        val rejectionObject = jsonDecoder.decodeJsonElement() as JsonObject
        rejectionObject.keys.let { keys ->
            val requireKey = "require"
            // Input must carry a "require" key, because "{}" fails here and any other key fails in
            // the else branch below.
            if (keys.isEmpty()) throw SerializationException("Rejection body is empty")

            keys.forEach { key ->
                when (key) {
                    "require" -> {
                        requireNotNull(rejectionObject[requireKey]) { "Element should not be empty" }
                        rejectionObject[requireKey]?.let { rejectionJsonElement ->
                            for (requireJsonElement in rejectionJsonElement.jsonArray) {
                                // For example, {"require":[{"claims":["a","b","a"]}]} yields one
                                // Require holding {a, b}, since duplicates collapse in the set. An
                                // entry without "claims" throws.
                                val set = requireJsonElement.jsonObject["claims"]?.jsonArray?.map { it.jsonPrimitive.content }
                                    ?.toSet() ?: throw SerializationException("Element $key is not expected")
                                list.add(Require(set))
                            }
                        }
                    }
                    else -> throw SerializationException("Element $key is not expected")
                }
            }
        }

        // An empty "require" array gives a Rejection with an empty list.
        return Rejection(list)
    }

    override fun serialize(encoder: Encoder, value: Rejection) {
        val composite = encoder.beginStructure(descriptor)
        // A null list is written only when the encoder reports that defaults should be encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.require != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                ListSerializer(Require.serializer()),
                value.require
            )
        }
        composite.endStructure(descriptor)
    }
}
