/*
 * Pools direct byte buffers of one fixed size. Reset clears each returned buffer, and validate
 * rejects any buffer of another capacity or any heap buffer.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class DirectByteBufferPool(capacity: Int, private val bufferSize: Int) :
    BasePool<ByteBuffer>(capacity) {

    override fun reset(instance: ByteBuffer): ByteBuffer {
        instance.clear()
        // Byte order is set back to big-endian in case a user of the buffer changed it.
        instance.order(ByteOrder.BIG_ENDIAN)

        return instance
    }

    override fun create(): ByteBuffer {
        return ByteBuffer.allocateDirect(bufferSize)
    }

    override fun validate(instance: ByteBuffer) {
        check(instance.capacity() == bufferSize)
        check(instance.isDirect)
    }
}
