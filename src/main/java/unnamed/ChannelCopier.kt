/*
 * Copies at most a given number of bytes from one byte channel buffer into another and returns how
 * many were copied. It suspends while waiting for input or destination space. Each round first
 * tries a direct read into the destination, and falls back to a pooled chunk when that moves
 * nothing.
 */
package unnamed

internal suspend fun ByteChannelBuffer.copyLoop(dst: ByteChannelBuffer, limit: Long): Long {
    require(this !== dst)

    closedCause?.let {
        dst.close(it)
        return 0
    }

    var remaining = limit

    if (remaining <= 0L) {
        return (limit - remaining)
    }

    while (awaitContent()) {
        val rc = readBuffer(dst, remaining)
        if (rc == 0L) {
            val copied = copyWithPooledBuffer(dst, remaining)
            // Zero here means the source hit end of input, so the copy stops early.
            if (copied == 0L) break
            remaining -= copied
            if (copied > 0L) dst.flush()
        } else {
            if (dst.availableForWrite == 0) {
                // Wait until the destination can take more bytes
                dst.awaitFreeSpace(1)
            }
            remaining -= rc
        }
        if (rc > 0L) dst.flush()

        if (remaining <= 0) {
            break
        }
    }

    return (limit - remaining)
}

private suspend fun ByteChannelBuffer.copyWithPooledBuffer(
    dst: ByteChannelBuffer,
    limit: Long,
): Long {
    val buffer = ChunkBuffer.pool.borrow()
    try {
        // Caps the chunk at the bytes still allowed. For example, limit 10 with a 4096-byte chunk
        // reads at most 10 bytes.
        buffer.limit = limit.coerceAtMost(buffer.capacity.toLong()).toInt()
        val rc = readAvailable(buffer)
        if (rc != -1) {
            dst.writeFully(buffer)
            return rc.toLong()
        }
        return 0L
    } finally {
        // Runs on every exit path, including a failing write, so the borrowed chunk goes back to
        // the pool.
        buffer.release(ChunkBuffer.pool)
    }
}
