/*
 * Decides where a tapped banner URL opens. handleEvent accepts only OpenBannerUrl events. In a
 * coroutine it fetches the app info config and tests the URL against the configured MNO voice SIM
 * regex. It then switches to the main context and starts an activity from the fragment's context.
 * A matching URL is sent as a click tracking event and opened in the external browser. Any other
 * URL opens in the in-app web view with a transition tracking parameter. Both paths get their
 * intent from the WebViewNavigator supplied by the navigator factory.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.config.ConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.coroutine.inMain
import kotlinx.coroutines.launch

class MnoBannerClickHandler(
    context: Context,
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory,
    private val configRepository: ConfigRepository,
) : TrackingNavigator(trackingRepository, navigatorFactory) {
    /**
     * Only its app environment is read here, to supply the endpoint for the app info config
     * request.
     */
    private val appPreferences = AppEnvironmentPreferences(context)

    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // Any other event type is declined with false, and nothing is launched.
        if (event !is NavigationAction.OpenBannerUrl) return false

        // The work runs asynchronously, so the method returns true at once, before the config is
        // fetched or any activity starts.
        coroutineScope.launch {
            // A failed config request becomes null, so the URL counts as non-matching and opens in
            // the in-app web view.
            val appInfo = kotlin.runCatching {
                configRepository.getAppInfoConfig(
                    AppInfoConfigParam(
                        appPreferences.appEnvironment.appInfoConfigEndpoint
                    ),
                    false
                )
            }.getOrNull()

            // URLs matching the configured MNO voice SIM pattern open in the external browser
            val isMatchURL = appInfo?.getMnoVoiceSimUrl()?.regex?.let { Regex(it).matches(event.bannerUrl) } ?: false

            inMain {
                // If the fragment has no context by the time the config returns, nothing is
                // tracked or opened.
                fragment.context?.let { context ->
                    if(isMatchURL) {
                        sendTracking(event.bannerUrl)
                        val navigator =
                            navigatorFactory.get(WebViewNavigator::class.java)
                        // A null navigator or a null intent skips startActivity without any error.
                        navigator
                            ?.let { webViewNavigator ->
                                webViewNavigator.createExternalBrowserIntent(
                                    context,
                                    WebViewNavigatorParam(
                                        url = event.bannerUrl,
                                    )
                                )
                            }
                            ?.let { intent -> context.startActivity(intent) }
                    } else {
                        val navigator =
                            navigatorFactory.get(WebViewNavigator::class.java)
                        navigator
                            ?.let { webViewNavigator ->
                                webViewNavigator.createIntent(
                                    context,
                                    WebViewNavigatorParam(
                                        url = event.bannerUrl,
                                        transitionTrackingParam = transitionTrackingParam {
                                            targetElement = "mno_banner.Tap"
                                        }
                                    )
                                )
                            }
                            ?.let { intent -> context.startActivity(intent) }
                    }
                }
            }
        }
        return true
    }

    @VisibleForTesting
    fun buildTrackingParam(url: String) = trackingParam {
        actionType = ActionType.Click
        eventType = EventType.Click
        targetElement = "mno_banner.Tap"
        this.url = url
    }

    @VisibleForTesting
    fun sendTracking(url: String) {
        // Launched in its own coroutine, so starting the browser does not wait for tracking to
        // finish.
        coroutineScope.launch {
            trackingRepository.sendTrackingCatching(buildTrackingParam(url))
        }
    }

    companion object
}
