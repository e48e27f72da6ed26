package unnamed

/**
 * Each payload is exactly one of the four body kinds below, so a `when` over them needs no else
 * branch.
 */
public sealed class MessagePayload {
    /**
     * Subclasses inherit no header, empty defaults and no timestamp unless they override these.
     */
    public open val header: ContentType? get() = null

    public open val defaults: HeadersBuilder get() = HeadersBuilder.Companion.empty()

    public open val timestamp: Long? get() = null

    /**
     * Payload that is read from a channel.
     */
    public abstract class ReadChannelContent: MessagePayload() {
        public abstract fun readFrom(): ByteReadChannel
    }

    /**
     * Payload that writes itself to a channel.
     */
    public abstract class WriteChannelContent: MessagePayload() {
        public abstract suspend fun writeTo(channel: ByteWriteChannel)
    }

    /**
     * Payload given as a byte array.
     */
    public abstract class ByteArrayContent: MessagePayload() {
        public abstract fun bytes(): ByteArray
    }

    /**
     * Payload without a body.
     */
    public abstract class EmptyContent: MessagePayload()
}
