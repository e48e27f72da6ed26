package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/**
 * A [Source] that uses [Inflater] to decompress data read from another source.
 */
class InflaterSource internal constructor(
  private val source: BufferedSource,
  private val inflater: Inflater
) : Source {
  private var closed: Boolean = false

  /**
   * The number of bytes of input to be provided to `inflater` before it can inflate any
   * further bytes. This is 0 unless [refill][refillInput] has been called.
   *
   * This field allows us to distinguish between the case where `inflater` is exhausted,
   * and the case where `inflater` is waiting for input.
   */
  private var pendingInputBytes: Int = 0

  constructor(
    source: Source,
    inflater: Inflater
  ) : this(source.buffer(), inflater)

  @Throws(IOException::class)
  override fun read(
    sink: Buffer,
    byteCount: Long
  ): Long {
    // readOrInflate can return 0 after consuming input without producing output, so input is fed
    // again until output appears, the stream ends or the source runs dry.
    while (true) {
      val bytesInflated = readOrInflate(sink, byteCount)
      if (bytesInflated > 0L) return bytesInflated
      // A finished stream, or one that needs a preset dictionary, is reported as end of input.
      if (inflater.finished() || inflater.needsDictionary()) return -1L
      // The source ran out before the inflater finished, so the compressed data is truncated.
      if (source.exhausted()) throw EOFException("source exhausted prematurely")
    }
  }

  /**
   * @return the number of decompressed bytes that were added to sink.
   */
  @Throws(IOException::class)
  fun readOrInflate(
    sink: Buffer,
    byteCount: Long
  ): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    check(!closed) { "closed" }
    if (byteCount == 0L) return 0L

    try {
      val tail: Segment = sink.writableSegment(1)
      // Capped by the free room in the tail segment. For example, limit 8000 and byteCount 1000
      // give 192.
      val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
      refillInput()
      val bytesInflated = inflater.inflate(tail.data, tail.limit, maxToCopy)
      releaseInput()
      if (bytesInflated > 0) {
        tail.limit += bytesInflated
        sink.size += bytesInflated
        return bytesInflated.toLong()
      }
      if (tail.pos == tail.limit) {
        // We allocated a tail segment, but didn't end up needing it. Recycle!
        sink.head = tail.pop()
        SegmentPool.recycle(tail)
      }
      return 0L
    } catch (e: DataFormatException) {
      // Corrupt compressed data reaches callers as an IOException.
      throw IOException(e)
    }
  }

  /**
   * Sets the input on [inflater] to read bytes from [source].
   * Returns true if the inflater needs input but the source is exhausted.
   */
  @Throws(IOException::class)
  internal fun refillInput(): Boolean {
    if (!inflater.needsInput()) {
      return false
    }
    if (source.exhausted()) {
      return true
    }
    // There are bytes ready to be decompressed in the source. Wrap the first in the inflater.
    val head = source.buffer.head!!
    val length = head.limit - head.pos
    pendingInputBytes = length
    inflater.setInput(head.data, head.pos, length)
    return false
  }

  /**
   * Prepares input to inflater by pulling off all the bytes actually consumed.
   */
  internal fun releaseInput() {
    if (pendingInputBytes == 0) return

    // remaining counts the handed-over bytes not yet consumed. For example, pending 8192 and
    // remaining 100 skip 8092 and leave 100 pending.
    val toRelease = pendingInputBytes - inflater.remaining
    pendingInputBytes -= toRelease
    source.skip(toRelease.toLong())
  }

  override fun timeout(): Timeout = source.timeout()

  @Throws(IOException::class)
  override fun close() {
    if (closed) return
    // Repeated calls are no-ops. The inflater is ended before the source is closed.
    inflater.end()
    closed = true
    source.close()
  }
}
