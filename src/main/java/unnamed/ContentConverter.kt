package unnamed

import java.nio.charset.Charset

/**
 * Converts between typed values and message bodies. Either direction may return null.
 */
public interface ContentConverter {

    /**
     * Deserialize [content] into an instance of type [typeInfo].
     */
    public suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeInfo,
        content: BufferedSource,
    ): Any?

    /**
     * Serialize [value] of type [typeInfo] into [MessagePayload].
     */
    public suspend fun serialize(
        contentType: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?,
    ): MessagePayload?
}
