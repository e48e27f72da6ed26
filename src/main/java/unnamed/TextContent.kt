/*
 * Text payload that encodes its string once at construction, using the charset from the content
 * type or UTF-8 when there is none. The overridden members then return the cached bytes, their
 * length and the content type without encoding again.
 */
package unnamed

public class TextContent(
    public val text: String,
    private val contentType: ContentType,
    private val status: HttpStatusCode? = null
) : MessagePayload.BinaryPayload() {
    private val d: ByteArray

    init {
        val charset = getCharset(contentType) ?: Charsets.UTF_8
        // UTF-8 uses Kotlin's encodeToByteArray; any other charset goes through a new encoder for
        // the whole text.
        d = if (charset == Charsets.UTF_8) {
            text.encodeToByteArray()
        } else {
            charset.newEncoder().encodeToByteArray(text, 0, text.length)
        }
    }

    /**
     * The length counts encoded bytes, not characters: in UTF-8, "é" is one character but two
     * bytes.
     */
    public override fun a(): Long = d.size.toLong()

    public override fun b(): ContentType = contentType

    public override fun d(): ByteArray = d

    /**
     * At most the first 30 characters of the text appear.
     */
    override fun toString(): String = "TextContent[${contentType}] \"${text.take(30)}\""
}
