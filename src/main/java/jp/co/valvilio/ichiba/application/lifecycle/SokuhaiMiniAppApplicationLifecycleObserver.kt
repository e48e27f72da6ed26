/*
 * Starts preloading the Sokuhai mini-app configuration when the application is created, through
 * one call on the injected helper.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal class SokuhaiMiniAppApplicationLifecycleObserver(
    private val sokuhaiMiniAppConfigHelper: SokuhaiMiniAppConfigHelper
) :
    ApplicationLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // The call is made directly, not inside a coroutine, so it runs on the thread that
        // delivers onCreate.
        sokuhaiMiniAppConfigHelper.preloadConfig()
    }
}
