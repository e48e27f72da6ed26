/*
 * Pushes A/B test state to tracking on the process lifecycle. On create a coroutine collects the
 * home and search environments and hands them to TrackingState. On each resume it fetches the
 * config again, passing true.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.abtest.AbTestHelper
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class ABTestApplicationLifecycleObserver @Inject constructor(
    private val abTestHelper: AbTestHelper
) : ApplicationLifecycleObserver {

    /**
     * Own scope on the project's Main dispatcher, so these calls do not block the lifecycle
     * callbacks.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onCreate(owner: LifecycleOwner) {
        scope.launch {
            // listOfNotNull drops missing environments: if search returns null, only the home one
            // is set.
            TrackingState.setAbTestEnvironments(
                listOfNotNull(
                    abTestHelper.getHomeABTestEnvironment(),
                    abTestHelper.getSearchABTestEnvironment()
                )
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        scope.launch {
            // Failures are caught and dropped, so a failed fetch neither crashes nor blocks later
            // resumes.
            runCatching {
                abTestHelper.getABTestConfig(true)
            }
        }
    }
}
