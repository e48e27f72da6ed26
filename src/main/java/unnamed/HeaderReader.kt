package unnamed

import java.io.IOException

internal class HeaderReader(
  val source: ByteSource,
) {
  /**
   * One budget for the whole reader that is never reset.
   */
  private var remaining = HEADER_LIMIT.toLong()

  /**
   * Reads header lines up to the first empty line and returns them as headers.
   */
  @Throws(IOException::class)
  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = readLine()
      if (line.isEmpty()) break
      result.d(line)
    }
    return result.g()
  }

  @Throws(IOException::class)
  private fun readLine(): String {
    val line = source.readUtf8LineStrict(remaining)
    // Each line's length is subtracted, so all header lines together stay within HEADER_LIMIT.
    remaining -= line.length.toLong()
    return line
  }

  companion object {
    /** Limit on the total length of the header lines read. */
    const val HEADER_LIMIT = 256 * 1024
  }
}
