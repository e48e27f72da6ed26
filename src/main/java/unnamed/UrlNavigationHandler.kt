/*
 * Handles navigation actions for a fragment on top of TrackingNavigator. A banner tap opens the
 * banner's URL through handleOpenWebViewEvent. The return value reports whether the action was
 * handled.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

internal class UrlNavigationHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {

        // Only TapBanner returns true. Every other action returns false without doing anything,
        // and genreRankingLauncher is not used in either case.
        when (event) {
            is NavigationAction.TapBanner -> {
                handleOpenWebViewEvent(fragment, event.banner.url)
                return true
            }
            else -> return false
        }
    }
}
