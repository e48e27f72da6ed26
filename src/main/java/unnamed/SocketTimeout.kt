/*
 * Closes the socket when its timeout fires, and reports timeouts as a SocketTimeoutException with
 * the message "timeout", chaining the given cause when there is one.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class SocketTimeout(val socket: Socket) : AsyncIoTimeout() {

    override fun timedOut() {
        // A failure to close is only logged; an AssertionError is rethrown unless
        // isAndroidAssertionError accepts it.
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(
                Level.WARNING,
                "Failed to close timed out socket $socket",
                e
            )
        } catch (e: AssertionError) {
            if (!isAndroidAssertionError(e)) throw e
            logger.log(
                Level.WARNING,
                "Failed to close timed out socket $socket",
                e
            )
        }
    }

    override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }
}
