/*
 * Handles only the NavigateToBrowsingHistoryItem navigation event: any other event returns false,
 * while the matching event opens the browsing history item node through the fragment's host
 * activity when that activity implements Navigable.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

/*
 * Opens the browsing history item screen for its navigation event
 */
class BrowsingHistoryEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // Any other event type is reported as not handled.
        if (event !is NavigationAction.NavigateToBrowsingHistoryItem) {
            return false
        }

        // Navigate
        val activity = fragment.activity
        if (activity != null && activity is Navigable) {
            activity.navigateTo(Node.BrowsingHistoryItem, null)
        }

        // The event counts as handled even when the fragment has no activity or the activity is
        // not Navigable and no navigation took place.
        return true
    }
}
