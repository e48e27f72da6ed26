/*
 * Formats a throwable's stack trace as a string that starts with a line break. It returns null
 * instead when the throwable or any cause in its chain is an UnknownHostException.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException

object ThrowableFormatter {
    fun Throwable.formatStackTrace(): String? {
        var throwable: Throwable? = this
        while (true) {
            if (throwable == null) break
            if (throwable is UnknownHostException) return null
            // A cause that is the throwable itself ends the walk.
            throwable = throwable.cause?.takeUnless { it == throwable }
        }
        return StringWriter().apply {
            PrintWriter(this).run {
                println()
                printStackTrace(this)
                flush()
            }
        }.toString()
    }
}
