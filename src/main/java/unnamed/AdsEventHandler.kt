/*
 * Routes a tapped display ad to a destination, using the web view and item screen helpers
 * inherited from TrackingNavigator. Only NavigationAction.OpenAdItem is handled, and the ad's
 * itemCode decides between opening its adsUrl in a web view and opening the item screen for the
 * ad.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

internal class AdsEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // Any other action returns false, which reports that this handler did not take the event.
        if (event !is NavigationAction.OpenAdItem) return false

        val displayAds = event.item
        when {
            // A null itemCode and an empty itemCode both lead here, so the ad falls back to its
            // URL.
            displayAds.itemCode.isNullOrEmpty() -> {
                // This tracking param carries only the event's targetElement. The item-screen
                // branch instead passes the referrer, adapter position and span directly.
                val trackingParam = transitionTrackingParam {
                    targetElement = event.targetElement
                }
                handleOpenWebViewEvent(
                    fragment,
                    displayAds.adsUrl,
                    WebViewNavigatorParam(
                        isFromDisplayAds = true,
                        transitionTrackingParam = trackingParam
                    )
                )
            }
            else -> {
                handleOpenItemScreenEvent(
                    fragment,
                    displayAds,
                    event.referrer,
                    event.targetElement,
                    event.adapterPosition,
                    event.span
                )
            }
        }
        // Every OpenAdItem is reported as handled, whichever branch ran.
        return true
    }
}
