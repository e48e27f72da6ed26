/*
 * Installs a global RxJava error handler when the application is created, so errors that cannot be
 * delivered are logged.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import io.reactivex.plugins.RxJavaPlugins

internal class RxApplicationLifecycleObserver :
    ApplicationLifecycleObserver {
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun onCreate(owner: LifecycleOwner) {
        // RxJavaPlugins keeps a single global handler, so this replaces any handler set earlier.
        RxJavaPlugins.setErrorHandler {
            Logger.e(it)
        }
    }
}
