/*
 * Gives a coroutine scope a ByteWriteChannel, exposed as channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal interface ChannelScope : CoroutineScope {
  val channel: ByteWriteChannel
}
