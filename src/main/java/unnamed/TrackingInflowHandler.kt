/*
 * Takes the inflow URL from the param and rewrites a custom-scheme /common link into an https
 * link. It then branches on RmpInflowHandler.hasRmpParams. Without those parameters, it sends
 * AdRoll tracking with no aid and opens the URL through the home helper. With them, it builds a
 * tracking param that carries an aid from AdTrackingHelper and routes the landing-page URL by host
 * and pattern. In routeUrl, some branches pass that param to their helpers, the home branch sends
 * it directly, and the allowed-domain branch sets its dispEnv before appending it to the URL.
 */
package unnamed

import android.content.Context
import android.net.Uri

import androidx.annotation.VisibleForTesting

import jp.co.valvilio.ichiba.framework.ads.tracking.AdTrackingHelper
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.logger.Logger

/**
 * Routes an inflow URL to the matching landing helper and sends AdRoll tracking where needed.
 */
class TrackingInflowHandler(
    private val adRollHelper: AdRollHelper,
    private val homeLandingHelper: InflowUrlRouter,
    private val shopLandingHelper: ShopLandingHelper,
    private val itemLandingHelper: InflowUrlHandler,
    private val searchLandingHelper: SearchCategoryLandingHelper,
    private val webViewLandingHelper: WebViewLandingHelper,
    private val appLinksLandingHelper: InflowUrlLauncher,
    private val contentsLandingHelper: ContentsLandingHelper,
    private val sokuhaiMiniAppLandingHelper: MiniAppLandingHelper
) : CommonDeepLinkHelper {

    /**
     * Appends aid, dispEnv and a fixed osType of android with a leading "&". A null ai or dispEnv
     * is formatted as the text "null".
     */
    @VisibleForTesting
    fun buildTrackingQuery(adRollTrackingParam: AdRollTrackingParam) =
        adRollTrackingParam.url +
            String.format(
                "&aid=%s&dispEnv=%s&osType=%s",
                adRollTrackingParam.ai,
                adRollTrackingParam.dispEnv,
                "android"
            )

    /**
     * Used only when the URL has none of the parameters RmpInflowHandler checks for. No aid is
     * requested.
     */
    @VisibleForTesting
    fun createTrackingParam(context: Context, url: String): AdRollTrackingParam {
        // Only the rmp environment value and the URL are passed; ai keeps its constructor default
        // because no aid is fetched on this path.
        val environmentPreferences = AppEnvironmentPreferences(context).appEnvironment
        return AdRollTrackingParam(
            environmentPreferences.rmpEnvironment.value,
            url = url
        )
    }

    /**
     * Used only for URLs that have those parameters.
     */
    @VisibleForTesting
    suspend fun createTrackingParamWithAid(context: Context, url: String): AdRollTrackingParam {
        val environmentPreferences = AppEnvironmentPreferences(context).appEnvironment
        val id = environmentPreferences.rmpEnvironment.value
        val aid = AdTrackingHelper.createAid(context)
        return AdRollTrackingParam(id, url = url, ai = aid)
    }

    @VisibleForTesting
    fun Uri.getTrackingType(): String {
        // Returns "lp" whenever an lp query parameter is present, even with an empty value, and
        // "tr" otherwise.
        return if (queryParameterNames.contains("lp")) "lp" else "tr"
    }

    @VisibleForTesting
    fun String.normalizeUrl(): String {
        val uri = Uri.parse(this)
        // Only URLs with this exact scheme and host and a path starting with /common are
        // rewritten: the custom-scheme prefix is replaced by the https prefix, and the rest of the
        // path and query are kept. Every other string goes through Uri.parse and toString
        // unchanged in meaning.
        return if (uri.scheme == "rakuten-ichiba-app" && uri.host == "jp.co.valvilio.ichiba") {
            if (!uri.path.isNullOrEmpty() && uri.path?.startsWith("/common") == true) {
                Uri.parse(
                    this.replace(
                        "rakuten-ichiba-app://jp.co.valvilio.ichiba/common",
                        "https://rd-dp.rmp.valvilio.co.jp/ichiba"
                    )
                )
            } else {
                uri
            }.toString()
        } else {
            uri.toString()
        }
    }

    @VisibleForTesting
    suspend fun routeUrl(context: Context, url: String, param: GeneralInflowHelperParam, adRollTrackingParam: AdRollTrackingParam) {
        // The first matching branch wins, so the order sets priority. On the item host, shop is
        // checked before item, and the app-links check runs before the www pattern.
        when {
            url.matches(Regex("^https://item.valvilio.co.jp/.*")) -> {
                when {
                    shopLandingHelper.canHandle(context, url) ->
                        shopLandingHelper.launch(context, url, param)
                    itemLandingHelper.canHandle(url) ->
                        itemLandingHelper.handleAdRollInflow(context, url, param, adRollTrackingParam)
                    else -> webViewLandingHelper.launch(context, url, param)
                }
            }
            appLinksLandingHelper.canHandle(url) -> {
                appLinksLandingHelper.launch(context, url, param)
            }
            url.matches(Regex("^https://www\\.valvilio\\.co\\.jp([/?#].*)?")) -> {
                when {
                    // Category URLs go to the search helper before the home check, so a category
                    // URL never reaches homeLandingHelper.
                    url.matches(Regex("^https://www.valvilio.co.jp/category/\\d+/?.*")) ->
                        searchLandingHelper.handleCategoryUrlWithAdRoll(context, url, param, adRollTrackingParam)
                    homeLandingHelper.canHandle(url) -> {
                        // Only this branch sends tracking itself; the other branches either pass
                        // adRollTrackingParam to a helper or send nothing.
                        adRollHelper.sendTracking(context, adRollTrackingParam)
                        homeLandingHelper.launch(context, url, param)
                    }
                    contentsLandingHelper.isInflowUrl(url) ->
                        contentsLandingHelper.handleInflowUrl(context, url, param)
                    shopLandingHelper.canHandle(context, url) ->
                        shopLandingHelper.launch(context, url, param)
                    else -> webViewLandingHelper.launch(context, url, param)
                }
            }
            url.matches(Regex("^https://search.valvilio.co.jp/.*")) -> {
                searchLandingHelper.handleSearchUrlWithAdRoll(context, url, param, adRollTrackingParam)
            }
            sokuhaiMiniAppLandingHelper.canHandle(url) -> {
                sokuhaiMiniAppLandingHelper.openUrl(context, url, param)
            }
            DeeplinkUtil.isDomainAllowed(url) -> {
                // dispEnv is overwritten on the param object before the query is built, so the
                // launched URL carries dispEnv=appWeb.
                adRollTrackingParam.dispEnv = "appWeb"
                val modifiedUrl = buildTrackingQuery(adRollTrackingParam)
                webViewLandingHelper.launch(context, modifiedUrl, param)
            }
            else -> {
                // Any URL that no earlier branch matches goes to the home helper's fallback.
                homeLandingHelper.launchFallback(context, url, param)
            }
        }
    }

    override suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam) {
        val url = param.inflowType.url.normalizeUrl()
        // An empty normalized URL stops here, with no tracking and no navigation.
        if (url.isEmpty()) return

        val uri = Uri.parse(url)
        if (!RmpInflowHandler.hasRmpParams(uri)) {
            val adRollTrackingParam = createTrackingParam(context, url)
            adRollHelper.sendTracking(context, adRollTrackingParam)
            homeLandingHelper.launch(context, url, param)
        } else {
            val adRollTrackingParam = createTrackingParamWithAid(context, url)
            // A null landing-page URL is logged and routed as an empty string, and
            // getLandingPageUrl is called once for each use.
            Logger.d("Landing url:", RmpInflowHandler.getLandingPageUrl(uri) ?: "")
            routeUrl(context, RmpInflowHandler.getLandingPageUrl(uri) ?: "", param, adRollTrackingParam)
        }
    }
}
