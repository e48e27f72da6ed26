/*
 * Declares a shared empty byte array and small chunk helpers: releasing or advancing the current
 * read chunk of an AbstractInput, opening a chunk on a CharsetBuffer, and moving a builder's head
 * chunk into a ByteReadPacket.
 */
package unnamed

/** A globally shared instance of an empty [ByteArray]. */
@JvmField public val EMPTY_BYTES: ByteArray = ByteArray(0)

@PublishedApi
internal inline fun AbstractInput.releaseChunk(current: ChunkBuffer) {
    if (current === this) return

    if (current.writePosition > current.readPosition) {
        val tail = current.capacity
        // For example, capacity 4096 and limit 4090 leave 6 bytes, under 8, so the remainder is
        // merged; otherwise the head position is set to the read position.
        if (tail - current.limit < 8) {
            mergeRemainder(current)
        } else {
            val remaining = current.readPosition
            setHeadPosition(remaining)
        }
    } else {
        releaseHead(current)
    }
}

@PublishedApi
internal inline fun AbstractInput.allocateChunk(minSize: Int): ChunkBuffer? = prepareReadHead(minSize)

@PublishedApi
internal inline fun AbstractInput.advanceChunk(current: ChunkBuffer): ChunkBuffer? {
    if (current === this) {
        if (hasBytes()) return this as ChunkBuffer
        return null
    }
    return nextChunk(current)
}

internal fun CharsetBuffer.allocateChunkFrom(
    capacity: Int,
    current: ChunkBuffer?
): ChunkBuffer {
    if (current != null) {
        flush()
    }
    return appendNewChunk(capacity)
}

internal fun ByteReadPacket.releaseBuilderChunk(builder: ByteBufferPacketBuilder): Int {
    val written = builder.writtenCount
    val chunk = builder.takeHead()
    if (chunk === null) {
        return 0
    }
    // tryAppendChunk runs only when the byte count is within copyThreshold and the chunk has no
    // successor; if it returns false, the chunk is appended as is.
    val closeDontRecycle = written > copyThreshold() || chunk.next != null || !tryAppendChunk(chunk)
    if (closeDontRecycle) {
        appendChunk(chunk)
    } else {
        builder.reset()
    }
    return written
}
