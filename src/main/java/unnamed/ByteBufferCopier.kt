package unnamed

import io.ktor.utils.io.core.InsufficientSpaceException
import java.nio.ByteBuffer

fun BufferWritable.copyInto(source: ByteBuffer) {
    // position holds the number of bytes to copy, not an offset.
    val position = source.remaining()
    val end = writeBuffer
    val start = writePosition
    val available = writeLimit - start
    if (available < position) {
        throw InsufficientSpaceException("buffer content", position, available)
    }
    // we need to verify there is enough space before we start the write
    source.copy(end, start)
    // The count was read before the copy, so it equals the bytes just written.
    commitWritten(position)
}
