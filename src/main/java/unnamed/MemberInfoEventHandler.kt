package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.MemberInformationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.MemberInformationNavigatorParam

/**
 * Opens the member information page for the top feed's member area (its name, rank badge and
 * points), with the member information the area shows.
 */
class MemberInfoEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        if (event !is NavigationAction.OpenMemberInfo) return false
        fragment.context?.let { context ->
            navigatorFactory.get(MemberInformationNavigator::class.java)
                ?.createIntent(context, MemberInformationNavigatorParam(event.response))
                ?.let { context.startActivity(it) }
        }
        return true
    }
}
