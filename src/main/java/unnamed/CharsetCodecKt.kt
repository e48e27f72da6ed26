/*
 * Decodes input into a String, and encodes character ranges into a packet or a chunked buffer
 * through a CharsetEncoder. encode fills a ByteBufferPacketBuilder through encodeInto and releases
 * the builder if anything throws. encodeInto writes chunk by chunk, then calls flush to emit the
 * encoder's final bytes. Each of the two closes the destination in a finally block.
 */
package unnamed

import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

internal fun CharsetDecoder.decodeToString(input: AbstractInput, max: Int = Int.MAX_VALUE): String {
    // Capacity is the smaller of max and the estimated size; with the default max of Int.MAX_VALUE
    // and 40 remaining bytes it is 40, and the Long minimum never exceeds Int range before toInt.
    val result = StringBuilder(minOf(max.toLong(), input.estimateSize()).toInt())
    decodeInto(this, input, result, max)
    return result.toString()
}

internal fun CharsetEncoder.encode(input: CharSequence, fromIndex: Int = 0, toIndex: Int = input.length): ByteReadPacket {
    val builder = ByteBufferPacketBuilder()
    try {
        encodeInto(builder, input, fromIndex, toIndex)
        return builder.build()
    } catch (e: Throwable) {
        builder.release()
        throw e
    }
}

internal fun CharsetEncoder.flush(dst: CharsetBuffer): Int {
    var chunk = dst.allocateChunkFrom(1, chunk = null)

    var size = 1
    var written = 0
    try {
        do {
            // Bytes written by a call are the drop in free space, limit minus writePosition,
            // measured before and after it.
            val before = chunk.limit - chunk.writePosition
            // Keeps requesting chunks until the encoder reports it has finished
            size = if (encodeComplete(this, chunk)) 0 else size + 1

            val justWritten = before - (chunk.limit - chunk.writePosition)
            written += justWritten

            if (size <= 0) break
            chunk = dst.allocateChunkFrom(1, chunk)
        } while (true)
    } finally {
        dst.close()
    }

    return written
}

internal fun CharsetEncoder.encodeInto(destination: CharsetBuffer, input: CharSequence, fromIndex: Int, toIndex: Int): Int {
    // An empty or reversed range returns 0 without allocating a chunk or flushing.
    if (fromIndex >= toIndex) return 0
    var chunk = destination.allocateChunkFrom(1, chunk = null)

    var index = fromIndex
    var written = 0
    try {
        do {
            val before = chunk.limit - chunk.writePosition
            val result = encodeChunk(this, input, index, toIndex, chunk)
            // encodeChunk returns the number of characters consumed; a negative value fails with
            // IllegalStateException.
            check(result >= 0)
            index += result

            val justWritten = before - (chunk.limit - chunk.writePosition)
            written += justWritten
            // Size of the next chunk request: 0 stops once all input is consumed, 8 when this call
            // consumed nothing, otherwise 1; three characters consumed in one call of a 0..3 range
            // give 0 and end the loop.
            val remainingLimit = when {
                index >= toIndex -> 0
                result == 0 -> 8
                else -> 1
            }

            if (remainingLimit <= 0) break
            chunk = destination.allocateChunkFrom(remainingLimit, chunk)
        } while (true)
    } finally {
        destination.close()
    }
    // The total is the bytes from the chunk loop plus whatever flush emits afterwards.
    return written + flush(destination)
}

// Capacity hint for decoding; at least 16 unless the input is a packet.
internal fun AbstractInput.estimateSize(): Long = if (this is ByteReadPacket) this.remaining else maxOf(this.remaining, 16)
