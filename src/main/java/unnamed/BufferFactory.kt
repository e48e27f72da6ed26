/*
 * Builds sinks and sources backed by ByteChannelImpl; wrap passes it a ByteBuffer view of the
 * array slice.
 */
package unnamed

import java.nio.ByteBuffer

fun BufferedSink(autoFlush: Boolean = false): BufferedSink {
    return ByteChannelImpl(autoFlush)
}

fun wrap(content: ByteArray, offset: Int, length: Int): BufferedSource {
    return ByteChannelImpl(ByteBuffer.wrap(content, offset, length))
}
