/*
 * Opens a fixed coupon page in an external browser when the action is OpenMyCoupon, and ignores
 * every other navigation action. handleEvent returns true only when it handled the event, so any
 * other action comes back unhandled as false.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

class CouponLinkHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
) : TrackingNavigator(trackingRepository, navigatorFactory) {
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>,
    ): Boolean {
        // Only OpenMyCoupon reaches the final true return; any other action returns false at once
        // and nothing is opened.
        when (event) {
            is NavigationAction.OpenMyCoupon -> {
                val base = Uri.parse("https://coupon.shop.example/myCoupon?service=basket")
                // The builder starts from the parsed base, so the service=basket query stays and
                // the scid value is applied on top of it before the string is built.
                val couponUrl = base.buildUpon()
                    .appendOrReplaceScid("wi_ich_androidapp_home_coupon")
                    .build().toString()
                openExternalBrowser(fragment, couponUrl)
            }
            else -> return false
        }
        return true
    }

    companion object
}
