/*
 * Removes expired entries from the not-interested feed cache once, in the background, when the
 * application is created. onCreate launches the cleanup on an IO-dispatcher scope. onDestroy
 * cancels that scope, which stops a cleanup that is still running.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.api.service.feed.NotInterestedFeedCacheService
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@IgnoreTestReportGenerated(reason = "Thin glue code. No test provided.")
internal class NotInterestedFeedCacheLifecycleObserver(
    private val notInterestedFeedCacheService: NotInterestedFeedCacheService,
) : ApplicationLifecycleObserver {

    /**
     * SupervisorJob stops one failing child from cancelling the scope. After onDestroy cancels the
     * scope, no new work can start in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate(owner: LifecycleOwner) {
        scope.launch {
            notInterestedFeedCacheService.cleanupExpiredEntries()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        scope.cancel()
    }
}
