/*
 * Handles taps in a featured-service list. An OpenUrlInList event opens its URL in a web view
 * screen, tagged with a transition tracking parameter that records the tapped element and its
 * adapter position. Other events return false and are left unhandled.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

class FeaturedServiceTapHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        return when (event) {
            is NavigationAction.OpenUrlInList -> {
                // If the fragment has no context or the factory has no WebViewNavigator, nothing
                // starts, yet the event still counts as handled.
                fragment.context?.run {
                    val webViewNavigator: WebViewNavigator? =
                        navigatorFactory.get(WebViewNavigator::class.java)
                    webViewNavigator?.createIntent(
                        this,
                        WebViewNavigatorParam(
                            url = event.url,
                            transitionTrackingParam = transitionTrackingParam {
                                targetElement = "featured_rakuten_service.Tap"
                                // The position is wrapped in a one-element array, e.g. position 2
                                // gives [2].
                                targetPosition = intArrayOf(event.adapterPosition)
                            }
                        )
                    )?.let {
                        startActivity(it)
                    }
                }
                true
            }
            else -> false
        }
    }

    companion object
}
