/*
 * Static facade that fans every log call out to each registered back end in list order. init
 * installs a crash handler and replaces the back-end list with the one LoggerFactory builds; until
 * then the list is empty and every call does nothing. The overloads differ only in which of tag,
 * throwable and message they carry, and they hand these to the back ends in the order throwable,
 * message, tag.
 */
package jp.co.valvilio.lib.logger

import android.content.Context
import java.lang.Thread.UncaughtExceptionHandler
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Logging interface for obtaining static reference to Log to a logger implementation
 */
@IgnoreTestReportGenerated(reason = "This is just wrapper")
object Logger {

    /**
     * Only init reassigns this read-only list, replacing it as a whole; while it is empty every
     * logging call is a no-op.
     */
    private var loggerInterface = listOf<LoggerInterface>()

    /**
     * The tag comes first here but last in the back-end call, e.g. d("Net", "ok") becomes
     * it.d("ok", "Net").
     */
    fun d(tag: String, message: String) {
        loggerInterface.forEach { it.d(message, tag) }
    }

    fun e(tag: String, message: String) {
        loggerInterface.forEach { it.e(message, tag) }
    }

    fun i(tag: String, message: String) {
        loggerInterface.forEach { it.i(message, tag) }
    }

    /**
     * Goes to the back ends' releaseLogMessage rather than a priority method; the tagged variant
     * follows further down.
     */
    fun releaseLogMessage(message: String) {
        loggerInterface.forEach { it.releaseLogMessage(message) }
    }

    fun v(tag: String, message: String) {
        loggerInterface.forEach { it.v(message, tag) }
    }

    fun w(tag: String, message: String) {
        loggerInterface.forEach { it.w(message, tag) }
    }

    fun wtf(tag: String, message: String) {
        loggerInterface.forEach { it.wtf(message, tag) }
    }

    fun d(message: String) {
        loggerInterface.forEach { it.d(message) }
    }

    fun e(message: String) {
        loggerInterface.forEach { it.e(message) }
    }

    fun i(message: String) {
        loggerInterface.forEach { it.i(message) }
    }

    fun releaseLogMessage(tag: String, message: String) {
        loggerInterface.forEach { it.releaseLogMessage(message, tag) }
    }

    fun v(message: String) {
        loggerInterface.forEach { it.v(message) }
    }

    fun w(message: String) {
        loggerInterface.forEach { it.w(message) }
    }

    fun wtf(message: String) {
        loggerInterface.forEach { it.wtf(message) }
    }

    fun d(tag: String, throwable: Throwable) {
        loggerInterface.forEach { it.d(throwable, tag) }
    }

    fun e(tag: String, throwable: Throwable) {
        loggerInterface.forEach { it.e(throwable, tag) }
    }

    fun i(tag: String, throwable: Throwable) {
        loggerInterface.forEach { it.i(throwable, tag) }
    }

    /**
     * Routes the throwable to the back ends' releaseLogException, as does the tagged variant
     * below.
     */
    fun releaseLogMessage(throwable: Throwable) {
        loggerInterface.forEach { it.releaseLogException(throwable) }
    }

    fun v(tag: String, throwable: Throwable) {
        loggerInterface.forEach { it.v(throwable, tag) }
    }

    fun w(tag: String, throwable: Throwable) {
        loggerInterface.forEach { it.w(throwable, tag) }
    }

    fun wtf(tag: String, throwable: Throwable) {
        loggerInterface.forEach { it.wtf(throwable, tag) }
    }

    fun d(throwable: Throwable) {
        loggerInterface.forEach { it.d(throwable) }
    }

    fun e(throwable: Throwable) {
        loggerInterface.forEach { it.e(throwable) }
    }

    fun i(throwable: Throwable) {
        loggerInterface.forEach { it.i(throwable) }
    }

    fun releaseLogMessage(tag: String, throwable: Throwable) {
        loggerInterface.forEach { it.releaseLogException(throwable, tag) }
    }

    fun v(throwable: Throwable) {
        loggerInterface.forEach { it.v(throwable) }
    }

    fun w(throwable: Throwable) {
        loggerInterface.forEach { it.w(throwable) }
    }

    fun wtf(throwable: Throwable) {
        loggerInterface.forEach { it.wtf(throwable) }
    }

    /**
     * Three-argument forms reorder to throwable, message, tag, so w("Db", err, "retry") reaches
     * each back end as w(err, "retry", "Db").
     */
    fun d(tag: String, throwable: Throwable, message: String) {
        loggerInterface.forEach { it.d(throwable, message, tag) }
    }

    fun e(tag: String, throwable: Throwable, message: String) {
        loggerInterface.forEach { it.e(throwable, message, tag) }
    }

    fun i(tag: String, throwable: Throwable, message: String) {
        loggerInterface.forEach { it.i(throwable, message, tag) }
    }

    fun v(tag: String, throwable: Throwable, message: String) {
        loggerInterface.forEach { it.v(throwable, message, tag) }
    }

    fun w(tag: String, throwable: Throwable, message: String) {
        loggerInterface.forEach { it.w(throwable, message, tag) }
    }

    fun wtf(tag: String, throwable: Throwable, message: String) {
        loggerInterface.forEach { it.wtf(throwable, message, tag) }
    }

    /**
     * Without a tag, each back end receives only the throwable, then the message.
     */
    fun d(throwable: Throwable, message: String) {
        loggerInterface.forEach { it.d(throwable, message) }
    }

    fun e(throwable: Throwable, message: String) {
        loggerInterface.forEach { it.e(throwable, message) }
    }

    fun i(throwable: Throwable, message: String) {
        loggerInterface.forEach { it.i(throwable, message) }
    }

    fun v(throwable: Throwable, message: String) {
        loggerInterface.forEach { it.v(throwable, message) }
    }

    fun w(throwable: Throwable, message: String) {
        loggerInterface.forEach { it.w(throwable, message) }
    }

    fun wtf(throwable: Throwable, message: String) {
        loggerInterface.forEach { it.wtf(throwable, message) }
    }

    /**
     * Logging before this runs reaches no back end; calling it again replaces both the default
     * handler and the back-end list rather than adding to them.
     */
    fun init(context: Context, handler: UncaughtExceptionHandler?) {
        // The handler is set before the back ends exist, so a crash thrown while the factory runs
        // is logged by wtf into the old, possibly empty, list and then forwarded to handler. Only
        // the given handler is chained; the previous default handler is dropped unless it is
        // passed in.
        Thread.setDefaultUncaughtExceptionHandler(ExtendedUnCaughtExceptionHandler(handler))
        // Each back end is built with the context passed here.
        loggerInterface = LoggerFactory.createLoggerList(context)
    }
}
