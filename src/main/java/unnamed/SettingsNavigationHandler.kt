/*
 * Turns a navigation action into screen navigation. Only OpenSettingScreen is handled: it asks the
 * navigator factory for a SettingsNavigator, builds an intent from the fragment's context and
 * starts it. The handler returns true for that event and false for all others.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SettingsNavigator

class SettingsNavigationHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        return when (event) {
            is NavigationAction.OpenSettingScreen -> {
                // If the fragment has no context, nothing is started, yet the event still counts
                // as handled.
                fragment.context?.run {
                    // Nothing starts when no navigator is returned or it yields no intent.
                    navigatorFactory.get(SettingsNavigator::class.java)
                        ?.createIntent(this)
                        ?.let { startActivity(it) }
                }
                true
            }
            else -> false
        }
    }
}
