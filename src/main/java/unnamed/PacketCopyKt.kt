/*
 * Copies exactly limit bytes from an AbstractInput into a BufferWritable or a byte array, chunk by
 * chunk. Both functions walk the input's chunk chain with prepareRead and prepareReadNext and call
 * completeRead on the chunk still held. They then report a premature end of stream if the input
 * ran out before limit bytes were copied.
 */
package unnamed

public fun AbstractInput.copyTo(dst: BufferWritable, limit: Int) {
    var remaining = limit

    // Asks for at least one readable byte; null means the input is exhausted, so control goes
    // straight to the shortfall check.
    val first = prepareRead(1)
    if (first != null) {
        var buffer: ChunkBuffer = first
        // The current chunk is released unless it was handed over to prepareReadNext.
        var release = true
        try {
            while (true) {
                // With 10 remaining and 4 readable in this chunk, 4 are copied now and 6 carry
                // over to the next chunk.
                val bytesCopied = minOf(remaining, buffer.writePosition - buffer.readPosition)

                BufferTransfers.readBuffer(buffer, dst, bytesCopied)

                remaining -= bytesCopied
                if (remaining <= 0) {
                    break
                }
                release = false
                // A null next chunk exits with release still false, so the finally block calls no
                // completeRead.
                buffer = prepareReadNext(buffer) ?: break
                release = true
            }
        } finally {
            if (release) {
                completeRead(buffer)
            }
        }
    }

    // Reached when the chain ends early; remaining counts the missing bytes, for example 6 for a
    // limit of 10 with only 4 available.
    if (remaining > 0) {
        ResponseBodies.prematureEndOfStream(remaining)
    }
}

public fun AbstractInput.copyToArray(dst: ByteArray, offset: Int, limit: Int) {
    var remaining = limit
    var idx = offset

    val first = prepareRead(1)
    if (first != null) {
        var buffer: ChunkBuffer = first
        // The current chunk is released unless it was handed over to prepareReadNext.
        var release = true
        try {
            while (true) {
                // Same loop as copyTo, with idx moving the write position in dst on from offset.
                val bytesCopied = minOf(remaining, buffer.writePosition - buffer.readPosition)

                BufferTransfers.readBytes(buffer, dst, idx, bytesCopied)
                remaining -= bytesCopied
                idx += bytesCopied
                if (remaining <= 0) {
                    break
                }
                release = false
                buffer = prepareReadNext(buffer) ?: break
                release = true
            }
        } finally {
            if (release) {
                completeRead(buffer)
            }
        }
    }

    if (remaining > 0) {
        ResponseBodies.prematureEndOfStream(remaining)
    }
}
