/*
 * Opens the benefits status screen for an OpenBenefitsStatus action, building the intent with a
 * navigator from the factory and passing the action's response and item. Any other action returns
 * false, so the caller can offer it to another handler.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsStatusNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsStatusNavigatorParam
import unnamed.NavigationAction.OpenBenefitsStatus

class BenefitsStatusHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        if (event !is OpenBenefitsStatus) return false
        fragment.context?.let { context ->
            navigatorFactory.get(BenefitsStatusNavigator::class.java)?.createIntent(
                context,
                BenefitsStatusNavigatorParam(
                    event.response,
                    event.item
                )
            )?.let {
                context.startActivity(it)
            }
        }
        // Returns true even when there was no context, no registered navigator or no intent, so
        // the action is consumed without opening anything.
        return true
    }
}
