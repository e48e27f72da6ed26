/*
 * Runs after a cart event: it clears the cached purchase history, then either shows the app review
 * dialog or passes the current activity to the notification-permission listener. The review check
 * runs inside inIO, and the activity lookup and listener call run inside inMain.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.repository.purchasehistory.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.appreview.AppReviewDialogHelper
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import java.util.concurrent.atomic.AtomicBoolean

class ReviewPromptController(
    private val activityStateProvider: ActivityStateProvider,
    private val appReviewDialogHelper: AppReviewDialogHelper,
    private val deliveryNotificationPermissionHelper: FragmentNavigationListener,
    private val purchaseHistoryRepository: PurchaseHistoryRepository,
) : CartEventExecutor {

    /**
     * While this is true, shouldShowAppReview returns false without asking the dialog helper, so
     * execute goes to the notification request instead.
     */
    val shownFlag = AtomicBoolean(false)

    override suspend fun execute() {
        // clearing cache of purchase history
        purchaseHistoryRepository.clearCache()

        // Each call runs exactly one of the two prompts; the notification request happens only
        // when the review dialog is not due.
        if (shouldShowAppReview()) {
            appReviewDialogHelper.showAppReviewDialog()
        } else {
            requestNotificationPermission()
        }
    }

    @VisibleForTesting
    suspend fun shouldShowAppReview(): Boolean {
        return inIO {
            return@inIO if (shownFlag.get()) {
                false
            } else {
                appReviewDialogHelper.shouldShowAppReviewDialog()
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    @VisibleForTesting
    suspend fun requestNotificationPermission() {
        inMain {
            // If there is no current activity, or its reference has been cleared, nothing happens
            // and no error is raised.
            activityStateProvider.currentActivity?.get()?.let {
                deliveryNotificationPermissionHelper.onContextAvailable(it)
            }
        }
    }
}
