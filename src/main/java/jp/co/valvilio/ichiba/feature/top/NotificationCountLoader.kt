/*
 * Runs the view model's notification refresh, then publishes the notification manager's unseen
 * count into the shared top state under the refresh mutex.
 */
package jp.co.valvilio.ichiba.feature.top

import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.sync.withLock

internal class NotificationCountLoader(
    private val viewModel: TopFragmentViewModel
) {
    suspend fun load() {
        // The unseen count is published even when the refresh fails.
        runCatching { viewModel.refreshNotificationInfo() }
        viewModel.refreshMutex.withLock {
            // The count is read only after the refresh call has finished or failed.
            viewModel.topStateBuilder.setUnseenNotificationCount(viewModel.notificationManager.getUnseenCount())
            viewModel.topStateLiveData.coSet(viewModel.topStateBuilder.build())
        }
    }
}
