/*
 * Handles the OpenCampaign navigation action by building a JS event banner intent from the event's
 * response and starting it as an activity; every other action returns false.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.JSEventBannerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.JSEventBannerNavigatorParam

class JsEventBannerHandler(trackingRepository: TrackingRepository, navigatorFactory: NavigatorFactory) :
    TrackingNavigator(trackingRepository, navigatorFactory) {
    override suspend fun handleEvent(fragment: Fragment, event: NavigationAction, genreRankingLauncher: ActivityResultLauncher<Intent>): Boolean = when(event) {
    is NavigationAction.OpenCampaign -> {
        // Each step is null-checked, and the activity starts only when the context, the navigator
        // and the intent all exist.
        fragment.context?.let { context ->
            navigatorFactory.get(JSEventBannerNavigator::class.java)?.also { navigator ->
                navigator
                    .createIntent(context, JSEventBannerNavigatorParam(event.response))
                    ?.also { intent ->
                        context.startActivity(intent)
                    }
            }
        }
        // Returns true even when any of those steps yields null, so OpenCampaign always counts as
        // handled.
        true
    }
    else -> false
}
}
