/*
 * Callback contract for HTTP/2 stream events, with a shared NOOP instance that returns true from
 * every callback.
 */
package unnamed

import java.io.IOException

/** Receives HTTP/2 stream events; [NOOP] accepts everything and discards data. */
interface Http2Listener {
  fun onRstStream(streamId: Int, errorCode: ErrorCode)

  fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

  fun onResponseHeaders(
    streamId: Int,
    responseHeaders: List<Header>,
    last: Boolean,
  ): Boolean

  @Throws(IOException::class)
  fun onData(
    streamId: Int,
    source: ByteSource,
    byteCount: Int,
    last: Boolean,
  ): Boolean

  companion object {
    @JvmField
    val NOOP: Http2Listener = object : Http2Listener {
      // Resets are ignored, because NOOP keeps no per-stream state.
      override fun onRstStream(streamId: Int, errorCode: ErrorCode) {
      }

      override fun onRequestHeaders(
        streamId: Int,
        requestHeaders: List<Header>,
      ) = true

      override fun onResponseHeaders(
        streamId: Int,
        responseHeaders: List<Header>,
        last: Boolean,
      ) = true

      // NOOP skips exactly byteCount bytes, so the data is consumed and not left in source for
      // later reads. The skip can throw IOException.
      @Throws(IOException::class)
      override fun onData(
        streamId: Int,
        source: ByteSource,
        byteCount: Int,
        last: Boolean,
      ) = true.also { source.skip(byteCount.toLong()) }
    }
  }
}
