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
     * Trees are passed to Timber once per TimberLogger instance, so a second instance passes a
     * second set.
     */
    init {
        timberLog.createTrees(context).forEach {
            Timber.h(it)
        }
    }

    override fun wtf(throwable: Throwable, tag: String) {
        applyTag(tag)
        Timber.m(throwable)
    }

    override fun logThrowable(throwable: Throwable, tag: String) {
        applyTag(tag)
        Timber.b(throwable)
    }

    /**
     * Priority 8 is the only priority CrashlyticsTree forwards.
     */
    override fun releaseLogException(t: Throwable, tag: String) {
        applyTag(tag)
        Timber.log(8, t)
    }

    override fun reportThrowable(throwable: Throwable, tag: String) {
        applyTag(tag)
        Timber.l(throwable)
    }

    override fun error(message: String, tag: String) {
        applyTag(tag)
        Timber.c(message)
    }

    override fun error(throwable: Throwable, tag: String) {
        applyTag(tag)
        Timber.d(throwable)
    }

    /**
     * Uses priority 8, the value CrashlyticsTree checks for.
     */
    override fun releaseLogMessage(message: String, tag: String) {
        applyTag(tag)
        Timber.log(8, message)
    }

    override fun info(message: String, tag: String) {
        applyTag(tag)
        Timber.e(message)
    }

    override fun verbose(message: String, tag: String) {
        applyTag(tag)
        Timber.j(message)
    }

    override fun warn(message: String, tag: String) {
        applyTag(tag)
        Timber.k(message)
    }

    override fun debug(message: String, tag: String) {
        applyTag(tag)
        Timber.a(message)
    }

    /**
     * Every public method calls this before logging. An empty tag skips Timber.i entirely.
     */
    private fun applyTag(tag: String) {
        if (tag.isNotEmpty()) {
            Timber.i(tag)
        }
    }
}
