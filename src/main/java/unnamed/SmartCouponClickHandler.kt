/*
 * Handles the open smart coupon event by turning the response's non-null items into smart coupons
 * and starting the activity that the smart coupon navigator builds. It returns true for that event
 * even when nothing is started, and false for any other event.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SmartCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SmartCouponNavigatorParam

class SmartCouponClickHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(
    trackingRepository,
    navigatorFactory
) {
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        if (event is NavigationAction.OpenSmartCoupon) {
            // Without a context the event still counts as handled.
            val context = fragment.context ?: return true
            val navigator: SmartCouponNavigator? = navigatorFactory.get(
                SmartCouponNavigator::class.java
            )

            // A missing items list yields an empty coupon list, and with no navigator no intent is
            // made, so nothing starts.
            val intent = navigator?.createIntent(
                context,
                SmartCouponNavigatorParam(coupons = event.response.data?.items?.filterNotNull()?.map { it.toSmartCoupon() } ?: emptyList())
            )

            intent?.let {
                context.startActivity(intent)
            }
            return true
        }
        return false
    }
}
