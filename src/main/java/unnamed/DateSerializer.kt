/*
 * Serializes a Date as a single string using the formatter obtained from isoDateFormat, and parses
 * incoming strings back through that same formatter. The descriptor declares a primitive string,
 * so encoders treat the value as plain text. Both directions must use the same format, or a round
 * trip will fail.
 */
package unnamed

import java.text.DateFormat
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializer(Date::class)
object DateSerializer : KSerializer<Date> {
    override fun deserialize(decoder: Decoder): Date {
        return dateFormat().parse(decoder.decodeString())
            ?: throw SerializationException("Date format not recognized: [${decoder.decodeString()}]")
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(dateFormat().format(value))
    }

    /**
     * The formatter is fetched on each call instead of being kept in a field, and a null result
     * becomes an IllegalStateException.
     */
    private fun dateFormat(): DateFormat {
        return isoDateFormat.get()
            ?: throw IllegalStateException("Cannot acquire date formatter")
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateSerializer", PrimitiveKind.STRING)
}
