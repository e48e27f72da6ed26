/*
 * Sends an incoming web link to an item page inside the app. canHandle screens the URL. Each
 * handler then resolves an https link to its real deeplink, sends a click tracking event, builds
 * page-view transition tracking, and starts the item screen through navigators from the factory.
 * Both handlers write the inflow referrer into the shared TrackingState.latestReferrer and call
 * onInflowHandled at the end, whether or not a screen was started. The campaign variant also sends
 * its own tracking and builds the app-link target from the campaign URL's query.
 */
package unnamed

import android.content.Context
import android.net.Uri

import androidx.annotation.VisibleForTesting

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.extensions.equalsIgnoreCase
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger

class InflowDeeplinkHandler(
    private val trackingRepository: TrackingRepository,
    private val adRollHelper: AdRollHelper,
    private val navigatorFactory: NavigatorFactory
) : InflowUrlHandler {

    /**
     * Accepts a URL only if it lacks the text "af_params", matches the item host prefix in the
     * regex, and has exactly two path segments. For example, a path of "/shop/item1" passes, while
     * "/shop" has one segment and fails.
     */
    override fun canHandle(url: String): Boolean =
        !url.contains("af_params") &&
            url.matches(Regex("^https://item\\.marketplace\\.example/.*")) &&
            isItemPageUrl(url)

    override suspend fun handleInflow(
        context: Context,
        inflowLink: String,
        generalInflowHelperParam: GeneralInflowHelperParam
    ) {
        // Built from the link as received, before any redirect is resolved below, so the app-link
        // keeps the original URL even when the item screen gets a different one.
        val appLinkParam = buildAppLinkParam(inflowLink, generalInflowHelperParam.inflowType)

        var externalAppUrl = inflowLink
        // Only https links are resolved through DeeplinkUtil with the referrer. A null result, or
        // a non-https link, leaves the original link in place.
        if (Uri.parse(inflowLink).scheme == "https") {
            val redirectDeepLink = DeeplinkUtil.getActualDeeplink(inflowLink, generalInflowHelperParam.referrer)
            redirectDeepLink?.let {
                externalAppUrl = it
            }
        }

        // Sent with the resolved URL, and finishes before any navigation is attempted.
        sendTracking(externalAppUrl, generalInflowHelperParam.referrer)

        val itemNavigatorParam = transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click
            url = externalAppUrl
            // Any AppLink inflow, whatever its subtype, is labelled as a universal deeplink; every
            // other inflow type is labelled as an affiliate deeplink.
            targetElement = if (generalInflowHelperParam.inflowType is InflowType.AppLink) {
                "ichiba_universal_deeplink.Open"
            } else {
                "affiliate_deeplink.Open"
            }

            val inflowReferrer = generalInflowHelperParam.referrer
            if (inflowReferrer != null) {
                referrer = inflowReferrer
                // This sets the transition's referrer and also overwrites the shared latest
                // referrer. A null referrer leaves both unchanged.
                TrackingState.latestReferrer = inflowReferrer
            }
        }

        // Any link in the navigation chain may yield null: a missing ItemNavigator, a null intent,
        // or a missing AppLinkNavigator. Any of these skips starting the activity without error.
        val navigator = navigatorFactory.get(ItemNavigator::class.java)
        if (navigator != null) {
            val itemNavigatorIntent = navigator.createIntent(
                context = context,
                param = ItemNavigatorParam(
                    itemUrl = externalAppUrl,
                    transitionTrackingParam = itemNavigatorParam,
                    entryPoint = if (generalInflowHelperParam.inflowType is InflowType.AppLink) {
                        ItemNavigator.EntryPoint.AppLink
                    } else {
                        ItemNavigator.EntryPoint.DeepLink
                    }
                )
            )

            if (itemNavigatorIntent != null) {
                // The app-link parameter is attached to the item intent, and the intent returned
                // here is the one that gets started.
                val appLinkIntent = navigatorFactory.get(AppLinkNavigator::class.java)?.putAppLinkParam(
                    intent = itemNavigatorIntent,
                    param = appLinkParam
                )

                if (appLinkIntent != null) {
                    context.startActivity(
                        appLinkIntent
                    )
                }
            }
        }

        // Reached whether or not an activity was started.
        generalInflowHelperParam.onInflowHandled()
    }

    override suspend fun handleAdRollInflow(
        context: Context,
        inflowLink: String,
        generalInflowHelperParam: GeneralInflowHelperParam,
        adRollTrackingParam: AdRollTrackingParam
    ) {
        var externalAppUrl = inflowLink
        if (Uri.parse(inflowLink).scheme == "https") {
            val redirectDeepLink = DeeplinkUtil.getActualDeeplink(
                inflowLink,
                generalInflowHelperParam.referrer
            )
            redirectDeepLink?.let {
                externalAppUrl = it
            }
        }

        sendTracking(externalAppUrl, generalInflowHelperParam.referrer)
        // The campaign helper sends its own tracking after the general click event, so a campaign
        // inflow produces both.
        adRollHelper.sendTracking(context, adRollTrackingParam)

        // Any exception thrown while rebuilding the campaign URL's query is caught here and
        // becomes null, so the app-link falls back to the raw inflow link.
        val encodedQueryUrl = runCatching { encodeQueryParams(adRollTrackingParam.url) }.getOrNull()

        // Unlike handleInflow, the app-link target here is the encoded query string of the
        // campaign URL rather than a full URL, whenever encoding succeeded.
        val appLinkUrl = encodedQueryUrl ?: inflowLink
        val appLinkParam =
            buildAppLinkParam(appLinkUrl, generalInflowHelperParam.inflowType)

        val itemNavigatorParam = transitionTrackingParam {
            eventType = EventType.PageView
            actionType = ActionType.Click

            val inflowReferrer = generalInflowHelperParam.referrer
            if (inflowReferrer != null) {
                referrer = inflowReferrer
                TrackingState.latestReferrer = inflowReferrer
            }

            url = externalAppUrl

            // The ias_* custom parameters are attached only when the campaign parameter has a
            // non-null ai.
            adRollTrackingParam.ai?.let { ai ->
                customParameter {
                    putIfExists("ias_ai", ai)
                    putIfExists("ias_type", "")
                    putIfExists("ias_qsess", "")
                }
            }

            // Here, non-AppLink inflows are labelled as redirect deeplinks rather than affiliate
            // deeplinks.
            targetElement = if (generalInflowHelperParam.inflowType is InflowType.AppLink) {
                "ichiba_universal_deeplink.Open"
            } else {
                "redirect_deeplink.Open"
            }
        }

        // The entryPoint below checks the narrower ItemAppLink subtype, so other AppLink subtypes
        // enter as DeepLink here.
        val navigator = navigatorFactory.get(ItemNavigator::class.java)
        if (navigator != null) {
            val itemNavigatorIntent = navigator.createIntent(
                context,
                ItemNavigatorParam(
                    itemUrl = externalAppUrl,
                    transitionTrackingParam = itemNavigatorParam,
                    entryPoint = if (generalInflowHelperParam.inflowType is InflowType.AppLink.ItemAppLink) {
                        ItemNavigator.EntryPoint.AppLink
                    } else {
                        ItemNavigator.EntryPoint.DeepLink
                    }
                )
            )
            if (itemNavigatorIntent != null) {
                val appLinkIntent = navigatorFactory.get(AppLinkNavigator::class.java)?.putAppLinkParam(
                    intent = itemNavigatorIntent,
                    param = appLinkParam
                )

                if (appLinkIntent != null) {
                    context.startActivity(appLinkIntent)
                }
            }
        }

        generalInflowHelperParam.onInflowHandled()
    }

    // Rebuilds the query without "tr"; the "lp" value is appended without its key.
    @VisibleForTesting
    @Throws(UnsupportedEncodingException::class)
    fun encodeQueryParams(url: String?): String {
        val uri = Uri.parse(url)
        val query = StringBuilder()
        // Keys come once each, in first-appearance order, and getQueryParameter gives a key's
        // first value. For example, "?tr=1&lp=x&a=b" builds "x&a=b&" here.
        uri.queryParameterNames.forEach { key ->
            if (!key.equalsIgnoreCase("tr")) {
                if (!key.equalsIgnoreCase("lp")) query.append("$key=")
                query.append("${uri.getQueryParameter(key)}&")
            }
        }

        // The guard keeps an empty result, from no keys or only "tr", away from deleteCharAt.
        // Otherwise it drops the trailing "&".
        if (query.isNotBlank()) query.deleteCharAt(query.lastIndex)

        Logger.d("Encoded URL -> ${URLEncoder.encode(query.toString(), "UTF-8")}")
        // The whole query, separators included, is encoded as a single form value, so "x&a=b"
        // becomes "x%26a%3Db".
        return URLEncoder.encode(query.toString(), "UTF-8")
    }

    /**
     * Rmp inflows get their parameter from RmpInflowHandler; every other type points Node.Item
     * straight at the given link.
     */
    @VisibleForTesting
    fun buildAppLinkParam(
        appLink: String,
        inflowType: InflowType
    ): AppLinkNavigatorParam = when (inflowType) {
        is InflowType.Rmp -> RmpInflowHandler.createAppLinkParam(Node.Item, appLink)
        else -> AppLinkNavigatorParam(Node.Item, appLink)
    }

    @VisibleForTesting
    fun buildTrackingParam(url: String, referrer: String?): TrackingParam =
        trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            this.referrer = referrer
            this.url = url
        }

    /**
     * Counts the segments of the parsed path; canHandle needs exactly two to treat the URL as an
     * item page.
     */
    @VisibleForTesting
    fun isItemPageUrl(url: String): Boolean = Uri.parse(url).pathSegments.size == 2

    @VisibleForTesting
    suspend fun sendTracking(inflowLinkType: String, referrerUrl: String?) {
        trackingRepository.sendTrackingCatching(
            buildTrackingParam(
                inflowLinkType,
                referrerUrl
            )
        )
    }
}
