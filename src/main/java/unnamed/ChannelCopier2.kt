/*
 * Copies at most limit bytes from a source channel to a destination and returns the count actually
 * copied. It picks a direct copy when both sides are ByteChannelImpl and a buffer-channel copy
 * when both are ByteChannelBuffer. Otherwise it uses a chunked loop through a pooled buffer.
 */
package unnamed

suspend fun copyChannelFastPath(src: BufferedSource, dst: ByteWriteChannel, limit: Long): Long {
    // Copying a channel into itself is rejected with IllegalArgumentException.
    require(src !== dst)

    if (limit == 0L) return 0L

    if (src is ByteChannelImpl && dst is ByteChannelImpl) {
        return dst.copyFrom(src, limit, null)
    }

    if (src is ByteChannelBuffer && dst is ByteChannelBuffer) {
        return copyBufferChannel(src, dst, limit)
    }

    return copyLoop(src, dst, limit)
}

private suspend fun copyLoop(src: BufferedSource, dst: ByteWriteChannel, limit: Long): Long {
    val buffer = ChunkBuffer.Pool.defaultPool().borrow()

    val copyFully = !dst.isAutoFlush()
    var copied = 0L

    try {
        // The loop ends when the limit is reached or the source reports end of input with -1.
        while (limit - copied != 0L) {
            // Each chunk is capped by what is left of the limit; with capacity 4096 and 100 bytes
            // remaining, only 100 are requested.
            buffer.resetForWrite(minOf(buffer.capacity().toLong(), limit - copied).toInt())
            val size = src.readAvailable(buffer)
            if (size == -1) {
                break
            }

            dst.writeFully(buffer)
            copied += size

            // Destination does not flush by itself: flush once the source has nothing buffered
            if (copyFully && src.availableForRead() == 0) {
                dst.flush()
            }
        }
    } catch (cause: Throwable) {
        // On any failure the destination is closed with the cause before rethrowing.
        dst.close(cause)
        throw cause
    } finally {
        // The borrowed buffer goes back to the pool on every exit path.
        buffer.release(ChunkBuffer.Pool.defaultPool())
    }

    return copied
}
