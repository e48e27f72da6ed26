/*
 * Adapts an InputStream to ReadableSource by reading straight into the byte array of a tail object
 * taken from the sink, then advancing its end and the sink's recorded size.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

open class InputStreamSource(
    private val input: InputStream,
    override val timeout: io1,
    ) : ReadableSource {

    override fun read(sink: Hh, byteCount: Long): Long {
      if (byteCount == 0L) return 0L
      require(byteCount >= 0) { "byteCount < 0: $byteCount" }

      try {
        timeout.f()
        val tail = sink.a0(1)
        // Copies at most byteCount and at most the room left below 8192 in the tail: with tail.end
        // at 8000 and byteCount 500, maxToCopy is 192.
        val maxToCopy = minOf(byteCount, (8192 - tail.end).toLong()).toInt()
        val bytesRead = input.read(tail.data, tail.end, maxToCopy)
        if (bytesRead == -1) {
          // The segment taken for this read stayed empty, so give it back.
          if (tail.start == tail.end) {
            sink.a = tail.pop()
            SegmentRecycler.recycle(tail)
          }
          return -1L
        }
        tail.end += bytesRead
        sink.T(sink.size() + bytesRead.toLong())
        return bytesRead.toLong()
      } catch (e: AssertionError) {
        if (e.isAndroidAssertionError) throw IOException(e)
        throw e
      }
    }

    override fun close() = input.close()

    override fun toString() = "source($input)"
  }
