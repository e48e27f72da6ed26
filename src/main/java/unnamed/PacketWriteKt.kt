/*
 * Writes n bytes from a BufferWritable, or length bytes of an array from offset, into the
 * builder's chunks. Each loop fills the current chunk up to its limit and requests another through
 * allocateChunkFrom until nothing remains. completeWrite runs at the end even if a transfer
 * throws.
 */
package unnamed

/**
 * By default n is every readable byte of src.
 */
public fun CharsetBuffer.writeFrom(src: BufferWritable, n: Int = src.writePosition - src.readPosition) {
    var remainingCount = n

    // The first chunk is requested with null as the previous one; later calls pass the chunk just
    // filled.
    var chunk: ChunkBuffer = this.allocateChunkFrom(1, null)
    try {
        while (true) {
            // With 5 bytes left and 3 free in the chunk, 3 are written, and another chunk is
            // allocated for the last 2.
            val minSize = minOf(remainingCount, chunk.limit - chunk.writePosition)
            BufferTransfers.writeBuffer(chunk, src, minSize)
            remainingCount -= minSize
            if (remainingCount > 0)
                chunk = allocateChunkFrom(1, chunk)
            else {
                break
            }
        }
    } finally {
        completeWrite()
    }
}

public fun CharsetBuffer.writeFromArray(src: ByteArray, offset: Int = 0, length: Int = src.size - offset) {
    var remainingCount = length
    var idx = offset
    var chunk: ChunkBuffer = allocateChunkFrom(1, null)

    try {
        while (true) {
            val minSize = minOf(remainingCount, chunk.limit - chunk.writePosition)
            BufferTransfers.writeBytes(chunk, src, idx, minSize)
            idx += minSize
            remainingCount -= minSize

            if (remainingCount > 0) {
                chunk = allocateChunkFrom(1, chunk)
            } else {
                break
            }
        }
    } finally {
        completeWrite()
    }
}
