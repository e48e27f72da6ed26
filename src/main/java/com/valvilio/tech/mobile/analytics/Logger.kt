package com.valvilio.tech.mobile.analytics

import android.util.Log
import androidx.annotation.RestrictTo
import java.io.PrintWriter
import java.io.StringWriter

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
open class Logger(private val tag: String) {

    constructor() : this("Analytics")

    private fun getCallerInfo(): String {
        val stackTrace = Thread.currentThread().stackTrace
        // skip the first frames and all frames of this class
        var index = minOf(2, stackTrace.size)
        while (index < stackTrace.size && stackTrace[index].className == Logger::class.java.name) {
            index++
        }
        if (index >= stackTrace.size) {
            return ""
        }
        val locInfo = stackTrace[index]
        return "${locInfo.className}#${locInfo.methodName}:${locInfo.lineNumber} "
    }

    /**
     * Holding the instance lock keeps the chunks of one message together against other calls on
     * the same Logger.
     */
    @Synchronized
    private fun log(
        priority: Int,
        t: Throwable?,
        msg: String?,
        vararg args: Any?
    ) {
        // return fast from thread for message not logged, string formatting skipped
        if (priority <= Log.DEBUG && !enabled) {
            return
        }

        // prepare logging message
        val writer = StringWriter(256)
        if (priority <= Log.DEBUG) {
            writer.append(getCallerInfo())
        }
        // Formatting runs only when args are given, so a message containing "%" with no args is
        // logged verbatim.
        writer.append(if (msg.isNullOrEmpty() || args.isEmpty()) msg else String.format(msg, *args))
        if (t != null) {
            writer.append("\nCaused by: ")
            val pw = PrintWriter(writer)
            t.printStackTrace(pw)
            pw.flush()
        }
        // log
        val logMsg = writer.toString()
        // Long messages are split on newlines, then into 4000-char pieces. For example, one
        // 9000-char line gives three entries of 4000, 4000 and 1000 chars.
        if (logMsg.length < 4000) {
            if (priority != Log.ASSERT) {
                Log.println(priority, tag, logMsg)
            }
        } else {
            // split by line
            for (line in logMsg.split("\n")) {
                // split line to chunks
                for (chunk in line.chunked(4000)) {
                    if (priority != Log.ASSERT) {
                        Log.println(priority, tag, chunk)
                    }
                }
            }
        }
    }

    /**
     * Logs a debug [msg] with [t] as cause of the debug message.
     */
    fun debugCaused(msg: String?, t: Throwable?, vararg args: Any?) =
        log(Log.DEBUG, t, msg, *args)

    /**
     * Create and log a new debug [msg] with optional formatting [args].
     */
    fun debug(msg: String?, vararg args: Any?) {
        log(Log.DEBUG, null, msg, *args)
    }

    /**
     * Logs a debug [msg] as throwable with optional formatting [args].
     */
    fun debugThrowable(t: Throwable?, msg: String?, vararg args: Any?) = log(Log.DEBUG, t, msg, *args)

    /**
     * Logs an error [msg] as throwable with [t] as cause of the error and optional formatting [args].
     */
    fun error(t: Throwable?, msg: String?, vararg args: Any?) = log(Log.ERROR, t, msg, *args)

    /**
     * Create and log a new error [msg] with optional formatting [args].
     */
    fun error(msg: String?, vararg args: Any?) = log(Log.ERROR, null, msg, *args)

    /**
     * Create and log a new info [msg] with optional formatting [args].
     */
    fun info(msg: String?, vararg args: Any?) = log(Log.INFO, null, msg, *args)

    /**
     * Create and log a new warning [msg] with optional formatting [args].
     */
    fun warn(msg: String?, vararg args: Any?) = log(Log.WARN, null, msg, *args)

    /**
     * Logs a warning [msg] as throwable with [t] as cause of the warning and optional formatting [args].
     */
    fun warnThrowable(t: Throwable?, msg: String?, vararg args: Any?) = log(Log.WARN, t, msg, *args)

    companion object {

        // Shared by every Logger instance.
        private var enabled = false

        /**
         * Enables or disables debug [Log] calls of [Logger], disabled by default.
         *
         * @param debug if true, debug messages are logged, else they are skipped
         */
        fun setDebug(debug: Boolean) {
            enabled = debug
        }
    }
}
