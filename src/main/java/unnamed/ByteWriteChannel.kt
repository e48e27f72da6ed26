/*
 * Declares a suspending byte sink: callers write arrays, Gh values or a callback-filled
 * ByteBuffer, then flush and close it.
 */
package unnamed

import java.nio.ByteBuffer

public interface ByteWriteChannel {
    public val isClosedForWrite: Boolean

    public suspend fun writeBytes(src: ByteArray, offset: Int, length: Int)

    public suspend fun writeFully(src: Gh)

    public fun flush()

    public fun close(cause: Throwable?): Boolean

    public suspend fun write(min: Int = 1, block: (buffer: ByteBuffer) -> Unit)
}
