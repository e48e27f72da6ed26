/*
 * Opens an inflow url in an in-app web view or in an external browser, using the WebViewNavigator
 * from NavigatorFactory. In launch, urls whose domain DeeplinkUtil does not allow are passed to
 * the injected InflowUrlRouter's launchFallback. Allowed urls are wrapped by createAppLinkParam.
 * The referrer is stored as TrackingState.latestReferrer, and a Click tracking param goes along
 * with the web-view intent. Both navigation paths call param.onInflowHandled after trying to start
 * an activity, even when no navigator or intent exists. The fallback branch does not call it here.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil

class DeeplinkInflowHandler(
        private val navigatorFactory: NavigatorFactory,
        private val homeLandingHelper: InflowUrlRouter
) : WebViewLandingHelper {

    override fun launchExternalBrowser(
            context: Context,
            url: String,
            param: GeneralInflowHelperParam
    ) {
        // The factory may return null; then no activity starts, but onInflowHandled below still
        // runs.
        val navigator = navigatorFactory.get(modelClass = WebViewNavigator::class.java)

        navigator?.also {
            val referrer = param.referrer
            // Only the referrer's host, not its path or query, goes into the param; a null
            // referrer gives a null host.
            val referrerHost = referrer?.let { Uri.parse(it).host }
            val intent = it.createExternalBrowserAppLinkIntent(
                context = context,
                param = WebViewNavigatorParam(
                    url = url,
                    host = referrerHost
                )
            )
            // A null intent is skipped silently rather than treated as a failure.
            intent?.let {
                context.startActivity(it)
            }
        }

        // Runs whether or not an activity was started.
        param.onInflowHandled()
    }

    override fun launch(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam
    ) {
        // This check alone decides between the web view and the fallback router.
        if (DeeplinkUtil.isDomainAllowed(url)) {
            val appLinkParam = createAppLinkParam(url, param.inflowType)
            appLinkParam.url.let { url ->
                param.referrer?.also {
                    // Only a non-null referrer overwrites latestReferrer; otherwise the earlier
                    // value stays in place.
                    TrackingState.latestReferrer = it
                }
                // Marks the transition to this url as a Click event for tracking on the web-view
                // screen.
                val nextTrackingParam = trackingParam {
                    eventType = EventType.Click
                    this.url = url
                }

                navigatorFactory
                    .get(modelClass = WebViewNavigator::class.java)
                    ?.also {
                        val intent = it.createWebViewIntent(
                            context = context,
                            param = WebViewNavigatorParam(
                                url = url,
                                transitionTrackingParam = nextTrackingParam
                            )
                        )
                        intent?.let { it ->
                            context.startActivity(it)
                        }
                    }

                // Runs after the intent attempt, including when the navigator or the intent is
                // null.
                param.onInflowHandled()
            }
        } else {
            // The whole param goes to the router, and onInflowHandled is not called in this
            // branch.
            homeLandingHelper.launchFallback(context, url, param)
        }
    }

    /**
     * Rmp passes null as the third argument with the RedirectRMP tracker, AppLink keeps that
     * argument's default, and every other type gets the web-view node and url alone.
     */
    @VisibleForTesting
    fun createAppLinkParam(url: String, inflowType: InflowType): AppLinkNavigatorParam =
        when (inflowType) {
            is InflowType.Rmp -> AppLinkNavigatorParam(
                    Node.WebView,
                    url,
                    null,
                    AppLinkNavigatorParam.TrackerType.RedirectRMP
                )
            is InflowType.AppLink -> AppLinkNavigatorParam(
                    Node.WebView,
                    url,
                    type = AppLinkNavigatorParam.TrackerType.AppLink
                )
            else -> AppLinkNavigatorParam(Node.WebView, url)
        }
}
