/*
 * Turns an OpenServicesWidget navigation action into an activity start. handleEvent gets a
 * ServicesWidgetNavigator from the navigator factory, builds an intent from the event's widget
 * data and starts it from the fragment's context. The Boolean result tells the caller whether this
 * handler took the event. The launcher parameter is not used here.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ServicesWidgetNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ServicesWidgetNavigatorParam

/**
 * Handles [NavigationAction.OpenServicesWidget] events by starting the services widget screen.
 */
class ServicesWidgetEventHandler(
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
        if (event is NavigationAction.OpenServicesWidget) {
            // A fragment with no context still reports the event as handled, so nothing starts.
            val context = fragment.context ?: return true
            val navigator = navigatorFactory.get(ServicesWidgetNavigator::class.java)
            // When no navigator is registered or it returns no intent, the event is still consumed
            // without starting anything.
            val intent = navigator?.createIntent(
                context,
                ServicesWidgetNavigatorParam(
                    event.servicesWidgetData
                )
            )
            if (intent != null) {
                context.startActivity(intent)
            }
            return true
        }
        // Any other action is reported as not handled.
        return false
    }
}
