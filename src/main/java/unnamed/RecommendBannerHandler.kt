/*
 * Handles navigation events for the recommend banner. An OpenRecommendBanner event builds an
 * intent through the navigator factory from the member info and response, then starts it. Any
 * other event returns false so that other handlers can take it.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendBannerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendBannerNavigatorParam

class RecommendBannerHandler (
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        return when (event) {
            is NavigationAction.OpenRecommendBanner -> {
                // Returns true even when the fragment has no context, no navigator is found, or no
                // intent is created. In those cases the event counts as handled but nothing
                // starts.
                fragment.context?.let { context ->
                    navigatorFactory.get(RecommendBannerNavigator::class.java)
                        ?.createIntent(
                            context,
                            RecommendBannerNavigatorParam(
                                event.memberInfo,
                                event.response
                            )
                        )?.let {
                            context.startActivity(it)
                        }
                }
                true
            }
            else -> false
        }
    }
}
