/*
 * Shared zero-capacity buffer and pool, exposed to Java as EmptyBuffers.
 */
@file:JvmName("EmptyBuffers")

package unnamed

import java.nio.ByteBuffer

public val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocate(0)

public val emptyPool: BufferCapacity = BufferCapacity(0)
