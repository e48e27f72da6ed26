/*
 * Handles two navigation actions raised from a fragment. A widget URL opens a web view screen that
 * carries a fixed tracking target element. A banner URL is tagged with an scid built from a
 * constant, then passed to the inherited handleOpenWebViewEvent. Any other action returns false so
 * the caller can handle it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import java.net.URLEncoder
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.extensions.appendOrIgnoreScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam

class NavigationEventHandler(
    trackingRepository: TrackingRepository, navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        // OpenWidgetUrl and TrackBanner always return true, even when no context, navigator or
        // intent was available. Every other event returns false, so it is left to the caller.
        return when (event) {
            is NavigationAction.OpenWidgetUrl -> {
                // fragment.context is null when the fragment is not attached to a host. In that
                // case nothing is launched.
                fragment.context?.let {
                    // navigatorFactory comes from TrackingNavigator. If the lookup returns null,
                    // the launch is skipped without any error.
                    val navigator = navigatorFactory.get(WebViewNavigator::class.java)
                    if (navigator != null) {
                        val param = WebViewNavigatorParam(
                            url = event.widgetUrl,
                            transitionTrackingParam = transitionTrackingParam {
                                // This fixed target element is attached to the transition tracking
                                // of every widget URL opened here.
                                targetElement = "seeall_feature_brand_widget.Tap"
                            }
                        )
                        // createIntent may return null. The activity is started from the
                        // fragment's context, not from the fragment.
                        val intent = navigator.createIntent(it, param)
                        if (intent != null) {
                            it.startActivity(intent)
                        }
                    }
                }
                true
            }
            is NavigationAction.TrackBanner -> {
                // Uri.parse does not validate the banner URL. The scid value is the encoded
                // constant, and appendOrIgnoreScid decides whether an scid already in the URL is
                // kept.
                val url = Uri
                    .parse(event.banner.url)
                    .buildUpon()
                    .appendOrIgnoreScid(URLEncoder.encode(homeTabEvent, "UTF-8"))
                    .build()
                    .toString()
                // Opening the web view is left to the base class, using the rebuilt URL string.
                handleOpenWebViewEvent(fragment, url)
                true
            }
            else -> false
        }
    }

    companion object {
        /**
         * URLEncoder leaves this value unchanged because it contains only letters and underscores.
         */
        private const val homeTabEvent = "wi_ich_androidapp_homeHomeTab_event"
    }
}
