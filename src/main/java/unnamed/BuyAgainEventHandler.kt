/*
 * Routes navigation events to the buy-again screen. For OpenBuyAgain it asks the navigator factory
 * for a BuyAgainNavigator, builds an intent from the event's response and starts it with the
 * fragment's context. Every other event returns false so that another handler can take it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BuyAgainNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BuyAgainNavigatorParam

class BuyAgainEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        when (event) {
            is NavigationAction.OpenBuyAgain -> {
                fragment.context?.let { context ->
                    navigatorFactory.get(BuyAgainNavigator::class.java)
                        ?.createIntent(context, BuyAgainNavigatorParam(event.response))
                        ?.let {
                            context.startActivity(it)
                        }
                }
                // True is returned even when the fragment has no context or no navigator or intent
                // was produced, so the event counts as handled without opening anything.
                return true
            }
            else -> {
                return false
            }
        }
    }
}
