/*
 * Each obtain allocates a fresh heap buffer of the requested size, and recycle keeps nothing.
 */
package unnamed

import java.nio.ByteBuffer

@PublishedApi
internal object ByteBufferPool : ByteBufferPool2 {
    override fun obtain(size: Int): ByteBuffer {
        return ByteBuffer.allocate(size).asPoolBuffer()
    }
    override fun recycle(instance: ByteBuffer) {}
}
