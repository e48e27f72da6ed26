/*
 * Wraps this string format in a converter factory that serializes bodies as the given media type.
 */
package unnamed

import kotlinx.serialization.StringFormat

@JvmName("create")
internal fun StringFormat.create(contentType: MediaType): ConverterFactory {
    return SerializationConverterFactory(contentType, SerializationFormat.StringFormatWrapper(this))
}
