/*
 * Handles navigation events from the feature brand widget. For an OpenUrlAtPosition event it gets
 * a web view navigator from the factory and builds an intent with the URL and tracking data for
 * the tap and its adapter position. It then starts that activity from the fragment's context. Any
 * other event is reported as unhandled by returning false.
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

/**
 * Navigation handler for feature brand widget actions.
 */
internal class BrandWidgetNavigationHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
) : TrackingNavigator(trackingRepository, navigatorFactory) {
    /**
     * Returns true for every OpenUrlAtPosition event, even when nothing launches because the
     * fragment has no context, no WebViewNavigator is available, or createIntent yields null. The
     * launcher argument is not used here.
     */
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        if (event is NavigationAction.OpenUrlAtPosition) {
            fragment.context?.let { ctx ->
                val url = event.url
                navigatorFactory.get(WebViewNavigator::class.java)?.let { nav ->
                    nav.createIntent(
                        context = ctx,
                        param = WebViewNavigatorParam(
                            url = url,
                            transitionTrackingParam = transitionTrackingParam {
                                targetElement = "feature_brand_widget.Tap"
                                // The position is wrapped in a one-element array, so adapter
                                // position 3 becomes [3].
                                targetPosition = intArrayOf(event.adapterPosition)
                            }
                        )
                    )?.let {
                        ctx.startActivity(it)
                    }
                }
            }
            return true
        }
        return false
    }
}
