package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import kotlin.sequences.Sequence

/**
 * Decodes the source as a JSON stream on the IO dispatcher.
 * The elements are decoded with the serializer of the first type argument of [typeInfo].
 */
@ExperimentalSerializationApi
suspend fun Json.decodeToSequence(
    source: ContentSource,
    typeInfo: TypeInfo,
): Sequence<Any?> =
    withContext(Dispatchers.IO) {
        // Only creating the sequence runs on the IO dispatcher; elements are read lazily while the
        // caller iterates, and the sequence can be iterated once.
        decodeToSequence(
            stream = source.toInputStream(),
            deserializer =
                serializersModule.getSerializer(typeInfo.firstTypeArgument()),
        )
    }
