/*
 * Writes formatted messages to Logcat under one tag per instance. A process-wide flag in the
 * companion suppresses DEBUG and VERBOSE output until setEnabled(true) is called. Debug messages
 * get a caller-location prefix, formatting with String.format happens only when arguments are
 * given, and a throwable's stack trace is appended. The result is written in pieces of at most
 * 4000 characters.
 */
package com.valvilio.tech.mobile.analytics.rat

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

internal class Logger(private val tag: String = "Analytics") {

    companion object {
        private var enabled = false

        fun setEnabled(debug: Boolean) {
            enabled = debug
        }
    }

    private fun getCallerLocation(): String {
        val trace = Thread.currentThread().stackTrace
        var loggerLocation : StackTraceElement? = null
        // Skips the first two frames, or none if the trace is shorter, then takes the first frame
        // outside Logger. The result looks like "pkg.Caller#method:42 ".
        for (i in 2.coerceAtMost(trace.size) until trace.size) {
            if (trace[i].className != Logger::class.java.name) {
                loggerLocation = trace[i]
                break
            }
        }

        return if (loggerLocation != null) loggerLocation.className + "#" + loggerLocation.methodName + ":" +
                loggerLocation.lineNumber + " " else ""
    }

    /**
     * The lock is this Logger instance, so separate instances can interleave their output.
     */
    @Synchronized
    private fun log(level: Int, ex: Throwable?, mf: String?, vararg params: Any?) {
        // Log.DEBUG is 3, so VERBOSE (2) is also dropped while logging is disabled.
        if (level <= Log.DEBUG && !enabled) {
            return
        }

        val sbuf = StringWriter(256)
        if (level <= Log.DEBUG) {
            sbuf.append(getCallerLocation())
        }

        // Without arguments the message is used verbatim, so a '%' needs no escaping. A null
        // message is appended as "null".
        val msg = if (mf.isNullOrEmpty() || params.isEmpty()) mf else String.format(mf, *params)
        sbuf.append(msg)

        ex?.let {
            sbuf.append("\nCaused by: ")
            val writer = PrintWriter(sbuf, false)
            it.printStackTrace(writer)
            writer.flush()
        }

        val log = sbuf.toString()
        // ASSERT-level messages are built but never printed.
        if (log.length < 4000) {
            if (level != Log.ASSERT) {
                Log.println(level, tag, log)
            }
        } else {
            // Long output is split on newlines first, then each line is cut into chunks. For
            // example, a single 9000-character line prints as 4000, 4000 and 1000 characters.
            val lines = log.split("\n")
            for (line in lines) {
                // split long lines into parts of at most 4000 characters
                val linesPart: List<String> = line.chunked(4000)
                for (part in linesPart) {
                    if (level != Log.ASSERT) {
                        Log.println(level, tag, part)
                    }
                }
            }
        }
    }

    /**
     * The message comes before the throwable here, unlike the other WithCause methods.
     */
    fun logDebugWithCause(mf: String?, ex: Throwable?, vararg params: Any?) {
        log(Log.DEBUG, ex, mf, *params)
    }

    fun logDebug(mf: String?, vararg params: Any?) {
        log(Log.DEBUG, null, mf, *params)
    }

    fun logErrorWithCause(ex: Throwable?, mf: String?, vararg params: Any?) {
        log(Log.ERROR, ex, mf, *params)
    }

    fun logWarning(mf: String?, vararg params: Any?) {
        log(Log.WARN, null, mf, *params)
    }

    fun logWarningWithCause(ex: Throwable?, mf: String?, vararg params: Any?) {
        log(Log.WARN, ex, mf, *params)
    }
}
