package unnamed

/**
 * Tries to append [maxSize] of bytes from [other] buffer.
 * Returns number of bytes were appended. This value could be less than requested.
 */
public fun BufferWritable.appendBuffer(other: BufferWritable, maxSize: Int): Int {
    // Copies at most what other has readable: 10 readable bytes with maxSize 4 copies 4.
    val size = minOf(other.writePosition - other.readPosition, maxSize)

    // When the gap before readLimit is not larger than size, the space past readLimit is checked.
    if (readLimit - writePosition <= size) {
        reserveEndGap(size)
    }

    other.memory.copyTo(memory, other.readPosition, size, writePosition)
    // Moves other's read position past the copied bytes.
    other.discard(size)

    commitWritten(size)

    return size
}

/**
 * Makes sure [writeSize] bytes fit at the end, counting the space past [readLimit];
 * throws when even that space is too small.
 */
public fun BufferWritable.reserveEndGap(writeSize: Int) {
    // Total end space is capacity minus writePosition: capacity 100 with writePosition 90 fits 10.
    if (readLimit - writePosition + (capacity - readLimit) < writeSize) {
        throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
    }

    if (writePosition + writeSize - readLimit > 0) {
        // Reached only when the write would cross readLimit.
        releaseLock()
    }
}

/**
 * Copies all readable bytes of [other] right before this buffer's read position.
 * Returns number of bytes were prepended.
 */
public fun BufferWritable.prependBuffer(other: BufferWritable): Int {
    val size = other.writePosition - other.readPosition

    val rp = readPosition
    // Needs size free bytes before readPosition: readPosition 8 allows at most 8.
    if (rp < size) {
        throw IllegalArgumentException("Not enough space in the beginning to prepend bytes")
    }

    val newReadPosition = rp - size
    other.memory.copyTo(memory, other.readPosition, size, newReadPosition)
    other.discard(size)
    // Only the start moves back; writePosition is unchanged.
    readPosition = newReadPosition

    return size
}
