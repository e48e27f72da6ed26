package unnamed

import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * An [InputStream] implementation which reads the bytes of a [ByteReadChannel] in a blocking way.
 *
 * @property channel the source channel, from which to read bytes.
 */
internal class ChannelInputStream(parent: Job?, val channel: ByteReadChannel) : InputStream() {
  private lateinit var buffer: ByteArray
  val job: CompletableJob = Job(parent)
  private val reader = ChannelPump(parent, this)

  @Synchronized
  override fun read(): Int {
    // The one-byte buffer is created lazily, so streams read only through the array overload never
    // allocate it.
    if (!::buffer.isInitialized) {
      buffer = ByteArray(1)
    }
    val bytesRead = reader.readBlocking(buffer, 0, 1)
    // A single-byte read must return 0 to 255, so the byte is masked; -1 stays reserved for end of
    // stream.
    return when (bytesRead) {
      // EOF
      -1 -> -1
      // Single byte read.
      1 -> buffer[0].toInt() and 0xff
      // Unexpected error
      else -> throw IllegalStateException("Expected a single byte or EOF. Got $bytesRead bytes.")
    }
  }

  @Synchronized
  override fun read(b: ByteArray, off: Int, len: Int): Int {
    return reader.readBlocking(b, off, len)
  }

  override fun available(): Int = channel.c()

  @Synchronized
  @Throws(IOException::class)
  override fun close() {
    super.close()
    ChannelUtils.release(channel)
    if (!job.isCompleted) job.cancel()
    reader.shutdown()
  }
}
