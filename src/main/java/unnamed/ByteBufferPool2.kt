/*
 * Declares a contract to obtain a ByteBuffer by size and recycle it.
 */
package unnamed

import java.nio.ByteBuffer

interface ByteBufferPool2 {
    fun recycle(instance: ByteBuffer)
    fun obtain(size: Int): ByteBuffer
}
