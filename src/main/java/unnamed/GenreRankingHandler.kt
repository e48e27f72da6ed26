/*
 * Handles a genre-open navigation event by building an intent for the genre ranking screen and
 * starting it through a launcher the caller passes in. The gender in the navigator parameter comes
 * from the shared ranking filter state as it is when the event arrives. For any other event type,
 * handleEvent returns false and does nothing.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemGenreNavigatorParam
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilterState

class GenreRankingHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
    private val rankingItemFilterState: RankingItemFilterState
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // Any event other than OpenGenre is declined with false.
        if (event !is NavigationAction.OpenGenre) {
            return false
        }
        // With no context, nothing is launched, but the method still returns true.
        fragment.context?.let { context ->
            val navigator =
                navigatorFactory.get(RankingItemGenreNavigator::class.java)
            navigator?.let {
                // A null current filter gives a null gender.
                val rankingItemFilter = rankingItemFilterState.currentFilter.value
                val rankingItemGenreNavigatorParam =
                    RankingItemGenreNavigatorParam(
                        rankingItemFilter?.gender,
                        null,
                        event.genre.genreId ?: 0
                    )
                val shopGenreIntent =
                    it.createIntent(context, rankingItemGenreNavigatorParam)
                shopGenreIntent?.let { intent -> genreRankingLauncher.launch(intent) }
            }
        }
        // True means only that the event was OpenGenre, even if no navigator or intent was
        // produced.
        return true
    }
}
