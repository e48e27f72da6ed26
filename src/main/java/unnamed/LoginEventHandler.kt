/*
 * Handles only the open-login navigation event: it gets a login navigator from the factory, starts
 * login with the event's callback and sends a click tracking event in the background. handleEvent
 * returns false for other event types or when no navigator is available, so callers can try other
 * handlers, and true once login is started.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import kotlinx.coroutines.launch

class LoginEventHandler(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
) : TrackingNavigator(
    trackingRepository,
    navigatorFactory
) {
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>,
    ): Boolean {
        if (event !is NavigationAction.OpenLogin) {
            return false
        }
        // A missing navigator ends handling before any tracking is launched.
        val loginNavigator: LoginNavigator = navigatorFactory.get(LoginNavigator::class.java)
            ?: return false
        loginNavigator.login(event.loginCallback)
        coroutineScope.launch { trackLogin() }
        return true
    }

    /**
     * Fills the builder with fixed values for the login tap; targetElement is "user_login."
     * followed by the tap action's value.
     */
    private object LoginTrackingConfigurer : Function1<TrackingParamBuilder, Unit> {
        override fun invoke(builder: TrackingParamBuilder) {
            builder.eventType = EventType.Click
            builder.section = "top"
            builder.page = "app_top"
            builder.targetElement = "user_login." + ActionType.Tap.value
        }
    }

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam {
        // Builds a new parameter on each call from the same fixed configurer.
        return trackingParam(LoginTrackingConfigurer)
    }

    fun trackLogin() {
        coroutineScope.launch {
            trackingRepository
                .sendTrackingCatching(createTrackingParam())
        }
    }
}
