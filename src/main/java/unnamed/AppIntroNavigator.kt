/*
 * Handles the app-introduction action by choosing between a web URL and a deep link, based on
 * whether the named package is installed and which URLs are present. handleEvent picks one route,
 * fires a click tracking event through the inherited coroutine scope and repository, then opens
 * the chosen URL with openExternalBrowser. The helper checks return false for null or blank input,
 * so a missing package counts as not installed and a missing deep link counts as unhandleable.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.util.AndroidUtil
import kotlinx.coroutines.launch

/**
 * Navigator to handle AppIntro events.
 */
class AppIntroNavigator(
    trackingRepository: TrackingRepository,
    navigatorFactory: NavigatorFactory
) : TrackingNavigator(trackingRepository, navigatorFactory) {
    /**
     * Returns false only for events other than OpenAppIntroduction. That action is reported as
     * handled even when the fragment has no context, the response has no data, or no branch
     * matches.
     */
    override suspend fun handleEvent(
        fragment: Fragment,
        event: NavigationAction,
        genreRankingLauncher: ActivityResultLauncher<Intent>
    ): Boolean {
        if (event is NavigationAction.OpenAppIntroduction) {
            val context = fragment.context ?: return true
            val data = event.response.data ?: return true
            // Branch order sets priority: the web URL wins whenever the package is absent or not
            // installed. The deep link is tried only when the package is installed or no web URL
            // exists. For example, an installed package with both wUrl and a handleable dlUrl set
            // opens the deep link.
            when {
                // open the web url if pkg is empty and wUrl is not
                data.pkg.isNullOrEmpty() && data.wUrl.isNullOrEmpty().not() -> {
                    // Tracking is launched without waiting, so the URL opens whether or not the
                    // send finishes.
                    sendWebTracking(data.wUrl)
                    openExternalBrowser(fragment, data.wUrl)
                }
                // launch external browser if wUrl is not empty and app is not installed
                isPackageInstalled(context, data.pkg).not() && data.wUrl.isNullOrEmpty().not() -> {
                    sendWebTracking(data.wUrl)
                    openExternalBrowser(fragment, data.wUrl)
                }
                // launch deep link if present and can be handled
                data.dlUrl.isNullOrEmpty().not() && canHandleUrl(context, data.dlUrl) -> {
                    sendDeepLinkTracking(data.dlUrl)
                    openExternalBrowser(fragment, data.dlUrl)
                }
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Returns false for a null or blank URL without querying the system.
     */
    @VisibleForTesting
    fun canHandleUrl(context: Context, url: String?): Boolean {
        return if (!url.isNullOrBlank()) {
            AndroidUtil.canHandleUrl(context, url)
        } else {
            false
        }
    }

    @VisibleForTesting
    fun sendDeepLinkTracking(url: String?) {
        coroutineScope.launch {
            trackingRepository.sendTrackingCatching(
                param = deepLinkTracking(deepLinkUrl = url)
            )
        }
    }

    @VisibleForTesting
    fun sendWebTracking(url: String?) {
        coroutineScope.launch {
            trackingRepository.sendTrackingCatching(
                param = webTracking(webUrl = url)
            )
        }
    }

    /**
     * Differs from webTracking only in targetElement and the url field; both use the same event
     * type, action type and referrer.
     */
    @VisibleForTesting
    fun deepLinkTracking(deepLinkUrl: String?): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer(
            "top",
            "app_top"
        )
        targetElement = "appintro_deeplink"
        url = deepLinkUrl
    }

    @VisibleForTesting
    fun webTracking(webUrl: String?): TrackingParam = trackingParam {
        eventType = EventType.Click
        actionType = ActionType.Click
        referrer = TrackingUtil.createReferrer(
            "top",
            "app_top"
        )
        targetElement = "appintro_extbrowser"
        url = webUrl
    }

    /**
     * Returns false for a null or blank name, so handleEvent treats it as not installed.
     */
    @VisibleForTesting
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return if (!packageName.isNullOrBlank()) {
            AndroidUtil.isPackageInstalled(context, packageName)
        } else {
            false
        }
    }

    companion object
}
