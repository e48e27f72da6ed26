/*
 * Walks linked chunk buffers to find the last one, recycle each into a pool, or sum their unread
 * bytes.
 */
package unnamed

fun ChunkBuffer.findTail(): ChunkBuffer {
    var current = this
    while (true) {
        current = current.next ?: return current
    }
}

fun ChunkBuffer?.recycleChain(pool: Holder2<ChunkBuffer>) {
    var current = this
    while (current != null) {
        val following = current.following
        current.recycle(pool)
        current = following
    }
}

fun ChunkBuffer.byteCount(): Long = byteCountFrom(0L)

/**
 * Adds each buffer's write position minus its read position to start, following next to the end of
 * the chain; buffers holding 3 and 5 unread bytes give start plus 8.
 */
fun ChunkBuffer.byteCountFrom(start: Long): Long {
    var i = start
    var current: ChunkBuffer? = this
    do {
        i += (current!!.writePosition - current.readPosition).toLong()
        current = current.next
    } while (current != null)
    return i
}
