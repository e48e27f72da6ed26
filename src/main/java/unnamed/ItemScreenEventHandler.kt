package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

/**
 * Handles [NavigationAction.OpenTrackedItem], the tap on an item of a top feed row (super deals,
 * ranking, recommendations, recommended ads, smart coupons): the item screen opens for the item,
 * with the row's tracking.
 */
class ItemScreenEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        if (event !is NavigationAction.OpenTrackedItem<*>) return false
        handleOpenItemScreenEvent(
            fragment,
            event.item,
            event.referrer,
            event.targetElement,
            event.adapterPosition,
            event.span,
            event.additionalTrackerParam
        )
        return true
    }
}
