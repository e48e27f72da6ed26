/*
 * Handles only play banner actions. It opens the banner URL in a web view, tagged with an
 * entertainment tap tracking element, then logs a Braze custom event for lucky kuji or bingo
 * banners. It returns true when the action was handled and false when it was not.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.braze.BrazeManager
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

class BrazeWebViewHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
    private val brazeManager: BrazeManager
) : TrackingNavigator(trackingRepository, navigatorFactory) {
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // Every action other than OpenPlayBanner is declined here, before anything is opened or
        // logged.
        if (event !is NavigationAction.OpenPlayBanner) return false
        handleOpenWebViewEvent(
            fragment,
            event.banner.url,
            WebViewNavigatorParam(
                transitionTrackingParam = transitionTrackingParam {
                    targetElement = "entertainment_content.Tap"
                }
            )
        )
        // The web view opens before the event is logged. A banner flagged as both lucky kuji and
        // bingo logs only LuckyKuji, and a banner with neither flag logs nothing.
        if (event.banner.isLuckyKuji) {
            brazeManager.logCustomEvent(BrazeTracking.CustomEvent.LuckyKuji)
        } else if (event.banner.isBingo) {
            brazeManager.logCustomEvent(BrazeTracking.CustomEvent.BingoGameArea)
        }
        return true
    }

    companion object
}
