package jp.co.valvilio.lib.application.obsever

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Identify the lifecycle event within an application
 */
@IgnoreTestReportGenerated
object ApplicationLifeCycle {
    /**
     * All application lifecycle events
     */
    sealed class Event private constructor() {
        /**
         * The [android.app.Application.onCreate] was called and the application was loaded.
         */
        @IgnoreTestReportGenerated
        object OnCreate : Event()

        /**
         * The [android.app.Application.onTerminate] was called and the application is about to be shutdown.
         */
        @IgnoreTestReportGenerated
        object OnTerminate : Event()
    }
}
