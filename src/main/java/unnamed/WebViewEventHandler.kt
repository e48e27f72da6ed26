/*
 * Handles a banner navigation action by opening the banner's URL in a web view screen, tagged with
 * a tap tracking element. It reports whether the event was consumed.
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

class WebViewEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // This is a safe cast, so any event other than ShowBanner gives null and falls through to
        // return false.
        when (val bannerEvent = event as? NavigationAction.ShowBanner) {
            null -> Unit
            else -> {
                // If there is no context, or the navigator or its intent is null, nothing is
                // started.
                fragment.context?.let { context ->
                    navigatorFactory.get(WebViewNavigator::class.java)?.createIntent(
                        context,
                        WebViewNavigatorParam(
                            url = bannerEvent.banner.url,
                            transitionTrackingParam = transitionTrackingParam {
                                // This element name is attached to the transition for tracking.
                                targetElement = "bigbanner.Tap"
                            }
                        )
                    )?.let(context::startActivity)
                }
                // Every ShowBanner event counts as handled, even when no activity was started.
                return true
            }
        }
        return false
    }

    companion object
}
