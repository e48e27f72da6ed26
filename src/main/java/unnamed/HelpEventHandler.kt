/*
 * Handles only the help-screen navigation event for a fragment, starting the activity from the
 * HelpNavigator intent, and returns false for any other event so it counts as unhandled.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.HelpNavigator

class HelpEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        return when (event) {
            is NavigationAction.OpenHelpScreen -> {
                // A fragment with no context still returns true, so the event counts as handled
                // even though no screen opens.
                val context = fragment.context ?: return true
                // If the factory has no HelpNavigator or no intent is created, nothing starts, but
                // true is still returned.
                navigatorFactory.get(HelpNavigator::class.java)
                    ?.createIntent(context)
                    ?.let { context.startActivity(it) }

                true
            }
            else -> false
        }
    }
}
