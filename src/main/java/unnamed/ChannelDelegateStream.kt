/*
 * Wraps another payload so its bytes are read through one source picked by the payload's kind,
 * while timestamp, header and defaults pass straight through. Reading goes through ChannelProducer
 * with the call context and the listener, which takes transferred and total counts.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

internal class ChannelDelegateStream(
    private val delegate: MessagePayload,
    private val callContext: CoroutineContext,
    private val listener: suspend (transferred: Long, total: Long) -> Unit
) : MessagePayload.ObjectPayload() {
    /**
     * Built once at construction. A writer payload starts a coroutine in GlobalScope that writes
     * into a new channel with auto flush, and that channel becomes the source.
     */
    private val channel: BufferedSource = when (delegate) {
        is MessagePayload.EmptyPayload -> BufferedSource.EMPTY
        is MessagePayload.BinaryPayload -> ByteArrayReader(delegate.bytes)
        is MessagePayload.ObjectPayload -> delegate.payload
        is MessagePayload.ChannelWriter -> launchWithAutoFlush(
            GlobalScope, callContext,
            autoFlush = true,
        ) { delegate.writeTo(this.channel) }.channel
    }

    override val timestamp: Long?
        get() = delegate.timestamp

    override val header: ContentType2
        get() = delegate.header

    override val defaults: HeaderProvider2
        get() = delegate.defaults

    /**
     * Each read of this property calls ChannelProducer.produce again on the same source.
     */
    override val payload: BufferedSource
        get() = ChannelProducer.produce(channel, callContext, timestamp, listener)
}
