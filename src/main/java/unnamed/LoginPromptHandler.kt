/*
 * Handles only the ShowLoginDialog navigation action, showing the login prompt dialog and
 * reporting its outcome back through the event. Every other action returns false so it is left for
 * other handlers.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.UcNavigator

/**
 * Handles the event that shows the login prompt dialog.
 */
class LoginPromptHandler(trackingRepository: TrackingRepository, navigatorFactory: NavigatorFactory
) :
    TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        when (event) {
            is NavigationAction.ShowLoginDialog -> {
                fragment.context?.let {
                    // The first callback passes true to onLoginDialogDismissed and the second
                    // passes false. navigatorFactory is the member inherited from
                    // TrackingNavigator.
                    navigatorFactory.get(UcNavigator::class.java)?.displayUniversalConciergeLoginPromptDialog(it, {
                        event.onLoginDialogDismissed(true)
                    }, {
                        event.onLoginDialogDismissed(false)
                    })
                }
                // Returns true even when the fragment has no context or no UcNavigator is found,
                // so the action counts as handled with no dialog shown.
                return true
            }
            else -> return false
        }
    }
}
