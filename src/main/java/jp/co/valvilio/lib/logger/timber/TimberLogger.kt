/*
 * Implements LoggerInterface by passing each call to Timber's static API, first setting a one-shot
 * tag when one is given. The constructor plants every tree from TimberLog, so output depends on
 * those trees. The d through wtf methods use Timber's standard priorities, and the two release
 * methods use priority 8.
 */
package jp.co.valvilio.lib.logger.timber

import android.content.Context
import jp.co.valvilio.lib.logger.LoggerInterface
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import timber.log.Timber

/**
 * Wrapper around the static calls on Timber
 */
@IgnoreTestReportGenerated(reason = "This is just wrapper")
class TimberLogger(context: Context) : LoggerInterface {

    private val timberTree: TimberLog

    init {
        timberTree = TimberLog()
        // Each tree goes into Timber's global static forest, so it outlives this instance and
        // receives logs from every Timber call in the process.
        timberTree.createTreeList(context).forEach {
            Timber.plant(it)
        }
    }

    //region d
    override fun d(message: String, tag: String) {
        // setTag must run before the Timber call because Timber.tag applies only to the next log
        // on the current thread; reversing the order would attach the tag to a later call.
        setTag(tag)
        Timber.d(message)
    }

    override fun d(throwable: Throwable, tag: String) {
        setTag(tag)
        Timber.d(throwable)
    }

    override fun d(throwable: Throwable, message: String, tag: String) {
        setTag(tag)
        Timber.d(throwable, message)
    }
    //endregion

    //region e
    override fun e(message: String, tag: String) {
        setTag(tag)
        Timber.e(message)
    }

    override fun e(throwable: Throwable, tag: String) {
        setTag(tag)
        Timber.e(throwable)
    }

    override fun e(throwable: Throwable, message: String, tag: String) {
        setTag(tag)
        Timber.e(throwable, message)
    }
    //endregion

    //region i
    override fun i(message: String, tag: String) {
        setTag(tag)
        Timber.i(message)
    }

    override fun i(throwable: Throwable, tag: String) {
        setTag(tag)
        Timber.i(throwable)
    }

    override fun i(throwable: Throwable, message: String, tag: String) {
        setTag(tag)
        Timber.i(throwable, message)
    }
    //endregion

    //region v
    override fun v(message: String, tag: String) {
        setTag(tag)
        Timber.v(message)
    }

    override fun v(throwable: Throwable, tag: String) {
        setTag(tag)
        Timber.v(throwable)
    }

    override fun v(throwable: Throwable, message: String, tag: String) {
        setTag(tag)
        Timber.v(throwable, message)
    }
    //endregion

    //region w
    override fun w(message: String, tag: String) {
        setTag(tag)
        Timber.w(message)
    }

    override fun w(throwable: Throwable, tag: String) {
        setTag(tag)
        Timber.w(throwable)
    }

    override fun w(throwable: Throwable, message: String, tag: String) {
        setTag(tag)
        Timber.w(throwable, message)
    }
    //endregion

    //region wtf
    override fun wtf(message: String, tag: String) {
        setTag(tag)
        Timber.wtf(message)
    }

    override fun wtf(throwable: Throwable, tag: String) {
        setTag(tag)
        Timber.wtf(throwable)
    }

    override fun wtf(throwable: Throwable, message: String, tag: String) {
        setTag(tag)
        Timber.wtf(throwable, message)
    }
    //endregion

    private fun setTag(tag: String) {
        // An empty tag skips Timber.tag, so CrashlyticsTree receives a null key and uses
        // Crashlytics.log.
        if (tag.isNotEmpty()) {
            Timber.tag(tag)
        }
    }

    override fun releaseLogException(t: Throwable, tag: String) {
        setTag(tag)
        // Priority 8 is above Android's ASSERT (7), so CrashlyticsTree ignores all other levels;
        // with tag "screen", the throwable's stack trace becomes the value of custom key "screen".
        Timber.log(8, t)
    }

    override fun releaseLogMessage(message: String, tag: String) {
        setTag(tag)
        // For example, releaseLogMessage("opened", "screen") sets custom key screen = opened,
        // while an empty tag sends "opened" through Crashlytics.log.
        Timber.log(8, message)
    }
}
