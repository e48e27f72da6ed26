/*
 * Writes messages to Android Log under one tag. The public helpers all pass through the
 * synchronized log method. Debug output is dropped unless debugEnabled is set, and when enabled it
 * is prefixed with the caller's class, method and line, read from the current thread's stack
 * trace. Messages are formatted only when arguments are given, a cause's stack trace is appended,
 * and entries of 4000 characters or more are split into several log calls.
 */
package unnamed

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

open class TaggedLogger (
    val tag: String = "",
    // index of the stack frame where the search for the caller starts, 5 by default
    var stackTraceLevel: Int =5
) {
    /**
     * Off by default, so debug and debugWithCause produce nothing until this is set.
     */
    var debugEnabled: Boolean = false

    fun debug(message: String?, vararg args: Any) = log(Log.DEBUG, null, message, *args)
    fun debugWithCause(cause: Throwable?, message: String?, vararg args: Any) =
        log(Log.DEBUG, cause, message, *args)
    fun error(cause: Throwable?, message: String?, vararg args: Any) =
        log(Log.ERROR, cause, message, *args)
    fun warn(message: String?, vararg args: Any) = log(Log.WARN, null, message, *args)
    fun warnWithCause(cause: Throwable?, message: String?, vararg args: Any) =
        log(Log.WARN, cause, message, *args)

    private fun getCallerInfo(): String {
        val stackTrace = Thread.currentThread().stackTrace
        // Clamps the level into 0..size-1. The clamped value is written back to the field, so
        // later calls start from it.
        if (stackTraceLevel >= stackTrace.size) {
          stackTraceLevel = stackTrace.size - 1
        } else if (stackTraceLevel < 0) {
          stackTraceLevel = 0
        }

        var traceElement: StackTraceElement? = null
        // Takes the first frame at or after the level whose class is not this logger's runtime
        // class, skipping the logger's own frames; if none is found the prefix is empty.
        for (i in Math.min(stackTraceLevel, stackTrace.size) until stackTrace.size) {
            if (stackTrace[i].className != javaClass.name) {
                traceElement = stackTrace[i]
                break
            }
        }
        return traceElement?.let {
            "${it.className}#${it.methodName}:${it.lineNumber} "
        } ?: ""
    }

    /**
     * Synchronized because getCallerInfo may rewrite stackTraceLevel, and so that the pieces of
     * one split message from this instance are not interleaved with another thread's entries.
     */
    @Synchronized
    private fun log(level: Int, cause: Throwable?, message: String?, vararg args: Any) {
        // don't process debug message when it is not explicitly enabled for verbose logging
        if (level <= Log.DEBUG && !debugEnabled) {
            return
        }
        val stringWriter = StringWriter(256).also {
            // only prepend caller info for debug messages
            if (level <= Log.DEBUG) {
                it.append(getCallerInfo())
            }
        }

        // A message is formatted only when it is non-empty and arguments are present, so
        // debug("50%") is logged unchanged instead of failing in format.
        val formattedMessage = if (!message.isNullOrEmpty() && args.isNotEmpty()) {
            message.format(*args)
        } else message
        stringWriter.append(formattedMessage)
        cause?.run {
            stringWriter.append("\nCaused by: ")
            val pw = PrintWriter(stringWriter, false)
            printStackTrace(pw)
            pw.flush()
        }
        val msg: String = stringWriter.toString()
        // ASSERT level goes to Log.wtf; every other level goes to Log.println at that level.
        if (msg.length < MAX_LOG_LENGTH && level == Log.ASSERT) {
            Log.wtf(tag, msg)
        } else if (msg.length < MAX_LOG_LENGTH) {
            Log.println(level, tag, msg)
        } else {
            // split by line, then ensure each line can fit into Log's maximum length
            msg.split("\n").forEach { line: String ->
                line.chunked(MAX_LOG_LENGTH).forEach { lineSegment: String ->
                    if (level == Log.ASSERT) {
                        Log.wtf(tag, lineSegment)
                    } else {
                        Log.println(level, tag, lineSegment)
                    }
                }
            }
        }
    }

    companion object {
        // maximum length of a single log entry
        private const val MAX_LOG_LENGTH = 4000
    }
}
