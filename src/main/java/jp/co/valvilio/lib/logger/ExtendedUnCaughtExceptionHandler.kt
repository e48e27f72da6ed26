package jp.co.valvilio.lib.logger

import java.lang.Thread.UncaughtExceptionHandler
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Captures any unhandled ERROR/WTF from any Thread and logs it,
 * then forwards it to the given handler.
 * If you need more visibility of your crashes by other tools, set the "@param handler: Thread.UncaughtExceptionHandler?"
 * as your tool! (ex. FireBase Crashlytics)
 */
@IgnoreTestReportGenerated(reason = "This is just wrapper")
class ExtendedUnCaughtExceptionHandler
internal constructor(val handler: UncaughtExceptionHandler?) : UncaughtExceptionHandler {

    // Logging runs first so the crash is recorded even if the wrapped handler never returns. A
    // null throwable is not logged but is still forwarded.
    override fun uncaughtException(t: Thread?, e: Throwable?) {
        e?.let { throwable ->
            Logger.wtf(throwable)
        }
        // With a null handler the exception ends here after logging.
        handler?.uncaughtException(t, e)
    }
}
