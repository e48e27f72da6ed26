/*
 * Tracks whether the app is in the foreground: process-lifecycle resume and pause flip the flag,
 * and isAppVisible reads it from any thread.
 */
package jp.co.valvilio.ichiba

import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.app.ApplicationStateProvider
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

internal class ApplicationStateProviderImpl : ApplicationStateProvider {

    /**
     * False until the first resume, so the app counts as hidden at startup.
     */
    private val visible = AtomicBoolean(false)

    override fun isAppVisible(): Boolean {
        return visible.get()
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun onPause(owner: LifecycleOwner) {
        visible.set(false)
    }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun onResume(owner: LifecycleOwner) {
        visible.set(true)
    }
}
