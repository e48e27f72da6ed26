/*
 * Handles the super deal navigation event by opening a fixed web page through the inherited web
 * view handler, and leaves every other event unhandled.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

class SuperDealEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        when (event) {
            is NavigationAction.OpenSuperDealScreen -> {
                val superDealUrl = "https://event.shop.example/superdeal/timesale/?" +
                        "scid=wi_ich_androidapp_superdeal_home#sdAnchor--app"
                handleOpenWebViewEvent(fragment, superDealUrl)
                // Returning true marks the event as handled, while any other event type returns
                // false.
                return true
            }

            else -> return false
        }
    }
}
