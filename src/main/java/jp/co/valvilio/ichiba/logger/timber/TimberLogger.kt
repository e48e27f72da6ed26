/*
 * Adapts LoggerInterface onto Timber. Building an instance plants every tree TimberLog returns.
 * Each method then applies the optional tag and logs at a fixed priority. Only the two release
 * methods use priority 8, the one level CrashlyticsTree forwards.
 */
package jp.co.valvilio.ichiba.logger.timber

import android.content.Context
import jp.co.valvilio.ichiba.logger.LoggerInterface
import timber.log.Timber

/**
 * Adapter for [Timber] to extend from the [LoggerInterface]
 */
internal class TimberLogger(context: Context) : LoggerInterface {

    private val timberLog = TimberLog()

    /**
     * Each new TimberLogger plants another set of trees, so two instances would make
     * CrashlyticsTree receive every entry twice.
     */
    init {
        timberLog.createTrees(context).forEach {
            Timber.plant(it)
        }
    }

    override fun wtf(throwable: Throwable, tag: String) {
        // Timber.tag only covers the next log call on this thread, so applyTag must come right
        // before each Timber call.
        applyTag(tag)
        Timber.wtf(throwable)
    }

    override fun logThrowable(throwable: Throwable, tag: String) {
        applyTag(tag)
        // This logs at debug level, so CrashlyticsTree drops it.
        Timber.d(throwable)
    }

    override fun releaseLogException(t: Throwable, tag: String) {
        applyTag(tag)
        // With no message, Timber uses the throwable's stack trace as the message. With a
        // non-empty tag, that trace becomes a Crashlytics custom key.
        Timber.log(8, t)
    }

    override fun reportThrowable(throwable: Throwable, tag: String) {
        applyTag(tag)
        Timber.w(throwable)
    }

    override fun error(message: String, tag: String) {
        applyTag(tag)
        Timber.e(message)
    }

    override fun error(throwable: Throwable, tag: String) {
        applyTag(tag)
        Timber.e(throwable)
    }

    override fun releaseLogMessage(message: String, tag: String) {
        applyTag(tag)
        Timber.log(8, message)
    }

    override fun info(message: String, tag: String) {
        applyTag(tag)
        Timber.i(message)
    }

    override fun verbose(message: String, tag: String) {
        applyTag(tag)
        Timber.v(message)
    }

    override fun warn(message: String, tag: String) {
        applyTag(tag)
        Timber.w(message)
    }

    override fun debug(message: String, tag: String) {
        applyTag(tag)
        Timber.d(message)
    }

    /**
     * Every public method calls this before logging. An empty tag skips Timber.tag entirely.
     */
    private fun applyTag(tag: String) {
        if (tag.isNotEmpty()) {
            Timber.tag(tag)
        }
    }
}
