/*
 * Opens the recommended-ad screen for OpenRecommendAd navigation events and declines all others.
 * handleEvent checks the event type, resolves a RecommendAdNavigator from the inherited
 * navigatorFactory, builds its parameter with createRecommendAdParam, and starts the resulting
 * intent from the fragment's context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendAdNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

/**
 * Handles [NavigationAction.OpenRecommendAd]
 */
internal class RecommendAdHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // Returning false lets another handler try the event; the launcher argument is not used
        // here.
        if (event !is NavigationAction.OpenRecommendAd) return false

        val context: Context? = fragment.context
        // With no context, a missing navigator or a null intent, nothing opens, yet true is still
        // returned so the event counts as handled.
        if (context != null) {
            navigatorFactory
                .get(RecommendAdNavigator::class.java)
                ?.createIntent(context, createRecommendAdParam(event))
                ?.let { context.startActivity(it) }
        }
        return true
    }

    /**
     * The when covers both entry point types; only the genre widget case also passes genreId, the
     * adapter position and a tap tracking parameter.
     */
    @VisibleForTesting
    internal fun createRecommendAdParam(
        event: NavigationAction.OpenRecommendAd,
    ) = when (event.entryPoint) {
        is RecommendAdNavigator.EntryPoint.RecommendedAd ->
            RecommendAdNavigatorParam(
                entryPoint = event.entryPoint,
                title = event.title,
                adList = event.adList,
            )
        is RecommendAdNavigator.EntryPoint.GenreWidgetRecommendation ->
            RecommendAdNavigatorParam(
                entryPoint = event.entryPoint,
                title = event.title,
                adList = event.adList,
                genreId = event.genreId,
                position = event.adapterPosition,
                transitionTrackingParam = transitionTrackingParam {
                    // For example, adapterPosition 3 gives the target element
                    // seeall_genre_bta_3.Tap.
                    targetElement = "seeall_genre_bta_${event.adapterPosition}.Tap"
                }
            )
    }
}
