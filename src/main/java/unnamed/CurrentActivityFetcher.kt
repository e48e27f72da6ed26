package unnamed

import android.app.Activity
import kotlinx.coroutines.flow.first

internal class CurrentActivityFetcher(private val sessionManager: SessionManagerImpl) {
    suspend fun fetch(): Activity? {
        val flow = sessionManager.activityStateProvider.currentActivityFlow ?: return null

        // Waits for the flow to emit the first activity that satisfies SessionReapChecker
        val activityRef = flow.first {
            SessionReapChecker().check(it)
        }

        // Can still be null if the activity was collected after the check passed.
        return activityRef?.get()
    }
}
