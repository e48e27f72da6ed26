/*
 * Handles only OpenUrlAndPage actions by opening the event's URL in the web view screen, with
 * tracking data for a genre history widget tap. The boolean result tells the caller whether the
 * event was consumed.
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

class GenreRankingNavigator(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {

        // Any other action type is reported as not handled.
        if (event !is NavigationAction.OpenUrlAndPage) return false

        // If the fragment has no context, no WebViewNavigator is available, or createIntent
        // returns null, nothing starts. The method still returns true.
        fragment.context?.let { context ->
            navigatorFactory.get(WebViewNavigator::class.java)?.let { navigator ->
                context.startActivity(
                    navigator.createIntent(
                        context,
                        WebViewNavigatorParam(
                            url = event.url,
                            transitionTrackingParam = transitionTrackingParam {
                                // The target element is fixed, and the page comes from the event.
                                targetElement = "genre_history_widget.Tap"
                                page = event.page
                            }
                        )
                    ) ?: return@let
                )
            }
        }
        return true
    }

    companion object
}
