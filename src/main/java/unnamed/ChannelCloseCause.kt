/*
 * Records why a channel closed; without a cause, causeOrDefault creates a fresh
 * ClosedWriteChannelException, and closed is the shared cause-less instance.
 */
package unnamed

import io.ktor.utils.io.ClosedWriteChannelException

internal class ChannelCloseCause(val cause: Throwable?) {
    internal val causeOrDefault: Throwable
        get() = cause ?: ClosedWriteChannelException("The channel was closed")

    override fun toString(): String = "Closed[$causeOrDefault]"

    companion object {
        val closed: ChannelCloseCause = ChannelCloseCause(null)
    }
}
