/*
 * Decodes a JZ0 value into T by handing the stored deserialization strategy and the value to the
 * format's decode.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy

class KotlinxResponseConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: SerializationFormat,
) : Tu<JZ0, T> {
    override fun convert(value: JZ0): T = serializer.decode(loader, value)
}
