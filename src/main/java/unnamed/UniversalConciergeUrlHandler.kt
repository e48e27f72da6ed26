/*
 * Routes a tapped URL to an external browser, an in-app web view, item detail or search, based on
 * regex rules read from the cached app-info config. handleUrl needs a current activity, then asks
 * resolveAction for the first config element whose non-blank expression finds a match in the URL.
 * That element's action picks the navigator and intent. Both web destinations get a fixed scid
 * through buildScidUrl, and each handled branch sends or attaches click or page-view tracking. The
 * result is false with no activity, no matching rule, or a search URL lacking a third path
 * segment.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import java.util.regex.Pattern
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCache
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.UcWebViewElement
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceScid
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UniversalConciergeUrlHandler(
    context: Context,
    private val configServiceCache: ConfigServiceCache,
    private val navigatorFactory: NavigatorFactory,
    private val activityStateProvider: ActivityStateProvider,
    private val trackingRepository: TrackingRepository,
) : UrlHandler {
    /**
     * Resolved on every access from the provider's held reference, so it is null when no activity
     * is current or that reference has been cleared.
     */
    private val currentActivity: Activity?
        get() {
            return activityStateProvider.currentActivity?.get()
        }
    private val appEnvironmentPreferences = AppEnvironmentPreferences(context)
    /**
     * This scope is never cancelled by this class, so tracking launched here outlives any activity
     * that started it.
     */
    private val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun handleUrl(url: String): Boolean {
        // Intents need a live activity to start from, so without one the URL is reported as
        // unhandled.
        val activity = currentActivity ?: return false
        val universalConciergeEndpoint = appEnvironmentPreferences.appEnvironment.universalConciergeEndpoint

        // resolveAction fetches config blocking on the calling thread before any navigation
        // happens.
        when (resolveAction(url)) {
            UcWebViewElement.Action.ExternalBrowser -> {
                navigatorFactory.get(WebViewNavigator::class.java)
                    ?.createExternalBrowserIntent(
                        context = activity,
                        param = WebViewNavigatorParam(
                            url = buildScidUrl(url),
                        ),
                    )
                    ?.let(activity::startActivity)
                // Track external browser
                coroutineScope.launch {
                    // Runs after the browser intent is started or skipped, and tracks the original
                    // URL rather than the scid-rewritten one.
                    trackingRepository.sendTrackingCatching(
                        trackingParam {
                            eventType = EventType.Click
                            referrer = universalConciergeEndpoint
                            this.url = url
                            targetElement = TrackingUtil.createTargetElement(
                                referrer = "universal_concierge_ichiba_external_browser",
                                target = "Tap",
                            )
                        },
                    )
                }
            }
            UcWebViewElement.Action.IchibaWebview -> {
                navigatorFactory.get(WebViewNavigator::class.java)
                    ?.createIntent(
                        context = activity,
                        param = WebViewNavigatorParam(
                            url = buildScidUrl(url),
                            transitionTrackingParam = transitionTrackingParam {
                                eventType = EventType.Click
                                referrer = url
                                targetElement = TrackingUtil.createTargetElement(
                                    referrer = "universal_concierge_ichiba_webview",
                                    target = "Tap",
                                )
                            },
                        ),
                    )
                    ?.let {
                        // Set only once an intent exists and before it starts, so the web view
                        // screen sees the concierge endpoint as its latest referrer, while the
                        // transition parameters above use the tapped URL as referrer.
                        TrackingState.latestReferrer = TrackingUtil.createReferrer(null, universalConciergeEndpoint)
                        activity.startActivity(it)
                    }
            }
            UcWebViewElement.Action.ItemDetail -> {
                // The item URL is passed unchanged, with no scid added.
                navigatorFactory.get(ItemNavigator::class.java)
                    ?.createIntent(
                        context = activity,
                        param = ItemNavigatorParam(
                            itemUrl = url,
                            transitionTrackingParam = transitionTrackingParam {
                                eventType = EventType.PageView
                                referrer = universalConciergeEndpoint
                                this.url = url
                                targetElement = TrackingUtil.createTargetElement(
                                    referrer = "universal_concierge",
                                    target = "Open",
                                )
                            },
                        ),
                    )
                    ?.let(activity::startActivity)
            }
            UcWebViewElement.Action.Search -> {
                // Takes the third path segment as the keyword: path "/a/b/shoes" gives "shoes",
                // while "/a/b" has only two segments and returns false.
                val query = Uri.parse(url).pathSegments.getOrNull(2) ?: return false
                navigatorFactory.get(SearchNavigator::class.java)
                    ?.createResultIntent(
                        context = activity,
                        param = SearchNavigatorParam.DeepLinkParam(
                            keyword = query,
                            entryPoint = SearchNavigator.EntryPoint.DeepLink,
                            transitionTrackingParam = transitionTrackingParam {
                                eventType = EventType.PageView
                                referrer = universalConciergeEndpoint
                                this.url = url
                                targetElement = TrackingUtil.createTargetElement(
                                    referrer = "universal_concierge",
                                    target = "Tap",
                                )
                            },
                        ),
                    )
                    ?.let(activity::startActivity)
            }
            else -> return false
        }
        // Reached for all four handled actions, even when the navigator is not registered or no
        // intent was built and nothing was started.
        return true
    }

    @VisibleForTesting
    fun resolveAction(url: String): UcWebViewElement.Action {
        // Any throwable from the config fetch becomes null, so resolution falls back to None
        // instead of propagating out of the tap.
        val response = try {
            configServiceCache.getAppInfoConfigBlocking(
                tag = "ConfigRepository",
                ttl = ApiConst.appInfoConfigTTL,
                param = AppInfoConfigParam(
                    url = appEnvironmentPreferences.appEnvironment.appInfoConfigEndpoint,
                ),
            )
        } catch (t: Throwable) {
            null
        }
        // Null entries are dropped, and a missing response or element list yields None.
        val elements = response?.getUcWebview()?.filterNotNull() ?: return UcWebViewElement.Action.None

        // Every element is tested, but only the first match in config order decides the action.
        return elements.mapNotNull { element ->
            val regularExpression = element.regularExpression ?: return@mapNotNull null
            // find() matches anywhere in the URL, so an expression such as "item" matches any URL
            // containing that text unless it is anchored.
            val matcher = Pattern.compile(regularExpression).matcher(url)
            // Blank expressions are rejected even though they compiled, since they would otherwise
            // match every URL.
            if (regularExpression.isNotBlank() && matcher.find()) {
                element
            } else {
                null
            }
        }
            .firstOrNull()
            ?.getAction()
            ?: UcWebViewElement.Action.None
    }

    @VisibleForTesting
    fun buildScidUrl(linkUrl: String): String {
        val uri = Uri.parse(linkUrl)
        // The fixed scid is applied through the builder, and the result is serialised back to a
        // string for both web view and browser branches.
        return uri.buildUpon()
            .appendOrReplaceScid(
                scid = "wi_ich_androidapp_universal_concierge",
            ).build()
            .toString()
    }

    companion object
}
