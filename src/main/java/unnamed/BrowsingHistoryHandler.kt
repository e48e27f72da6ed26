/*
 * Handles a single navigation event, opening a browsing-history item, by asking the navigator
 * factory for the recommend-item navigator, building an intent from the event's response and
 * starting it from the fragment's context. handleEvent returns true for that event and false for
 * every other one.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigatorParam

class BrowsingHistoryHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        return when (event) {
            is NavigationAction.OpenBrowsingHistoryItem -> {
                // A null context, a missing navigator or a null intent each skip startActivity
                // without any error.
                fragment.context?.let { context ->
                    navigatorFactory.get(RecommendItemNavigator::class.java)
                        ?.createIntent(
                            context,
                            RecommendItemNavigatorParam.BrowsingHistory(event.response)
                        )
                        ?.let {
                            context.startActivity(it)
                        }
                }

                // The event counts as handled even when no activity was started.
                true
            }

            else -> false
        }
    }
}
