/*
 * Initializes Logger at application onCreate, handing it the application context and the current
 * default uncaught-exception handler.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class LoggerApplicationLifecycleObserver(
    private val application: Context
) : ApplicationLifecycleObserver {

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun onCreate(owner: LifecycleOwner) {
        // The handler is read at call time, so a handler installed after onCreate is not the one
        // passed to Logger.
        Logger.init(application, Thread.getDefaultUncaughtExceptionHandler())
    }
}
