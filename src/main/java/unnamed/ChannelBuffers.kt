/*
 * Groups a channel's resolved transport, read buffer, pool chunk and buffer config, captured at
 * construction.
 */
package unnamed

import java.nio.ByteBuffer

class ChannelBuffers(channel: ByteChannelImpl) {

    var transport: ByteChannelImpl = channel.resolvedChannel()
    var readBuffer: ByteBuffer = BufferChunk.defaultChunk().byteBuffer()
    var bufferPool: BufferChunk = BufferChunk.defaultChunk()
    var config = transport.currentState().bufferConfig
}
