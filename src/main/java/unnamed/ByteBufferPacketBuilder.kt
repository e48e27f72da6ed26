/*
 * Collects characters into pooled chunk buffers and turns them into a ByteReadPacket. The append
 * overrides only cast the parent's result, so chained calls keep this type. buildPacket takes the
 * head chunk and wraps it, with the getSize byte count, in a packet on the same pool.
 */
package unnamed

import java.nio.ByteBuffer

class ByteBufferPacketBuilder(pool: Holder2<ChunkBuffer> = ChunkBuffer.pool) : CharsetBuffer(pool) {
    override fun append(value: Char): ByteBufferPacketBuilder =
        super.append(value) as ByteBufferPacketBuilder
    override fun append(value: CharSequence): ByteBufferPacketBuilder =
        super.append(value) as ByteBufferPacketBuilder
    override fun append(value: CharSequence, startIndex: Int, endIndex: Int): ByteBufferPacketBuilder =
        super.append(value, startIndex, endIndex) as ByteBufferPacketBuilder
    fun buildPacket(): ByteReadPacket {
        // The size has to be read before the head chunk is taken over
        val writtenCount = getWrittenCount()
        val head = takeHead()
        // A null head yields ByteReadPacket.empty() without using the pool.
        return if (head == null) ByteReadPacket.empty() else ByteReadPacket(head, writtenCount.toLong(), getPool())
    }
    override fun writeBuffer(source: ByteBuffer, offset: Int, length: Int) {}
    override fun release() {}
    override fun toString(): String = "BytePacketBuilder(${getWrittenCount()} bytes written)"
    fun getWrittenCount() : Int = getSize()
    fun isEmpty(): Boolean = getSize() == 0
}
