/*
 * Fills each buffer from awaitBuffer through the channel's d, posting each count as result; on -1
 * it completes the stream's job, then calls finish.
 */
package unnamed

import kotlinx.coroutines.Job

internal class ChannelPump(job: Job?, private val stream: ChannelInputStream) : ChannelReader(job) {
  override suspend fun readChunks() {
    var bytesRead = 0
    this.result = bytesRead
    var buffer = awaitBuffer() as ByteArray
    while (true) {
      bytesRead = stream.channel.d(buffer, offset, length)
      if (bytesRead == -1) break
      this.result = bytesRead
      buffer = awaitBuffer() as ByteArray
    }

    stream.job.complete()
    finish(bytesRead)
  }
}
