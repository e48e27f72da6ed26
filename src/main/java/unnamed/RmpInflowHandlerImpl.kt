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
 * [RmpInflowHandler] implementation that includes different kind of landing page helpers
 * such as [HomeLandingHelper], [ShopLandingHelper], [ItemLandingHelper], etc.
 * The url is delegated to different helpers according to their capabilities.
 */
internal class RmpInflowHandlerImpl(
    private val adRollHelper: AdRollHelper,
    private val homeLandingHelper: InflowUrlRouter,
    private val shopLandingHelper: ShopLandingHelper,
    private val itemLandingHelper: InflowUrlHandler,
    private val searchLandingHelper: SearchCategoryLandingHelper,
    private val webViewLandingHelper: WebViewLandingHelper,
    private val appLinksLandingHelper: InflowUrlLauncher,
    private val contentsLandingHelper: ContentsLandingHelper,
) : RmpInflowHandler {

    @VisibleForTesting
    fun buildAdRollUrl(adRollTrackingParam: AdRollTrackingParam): String {
        var urlToLoad = adRollTrackingParam.url
        val parameters = String.format(
            "&aid=%s&dispEnv=%s&osType=%s",
            adRollTrackingParam.ai,
            adRollTrackingParam.dispEnv,
            "android"
        )
        urlToLoad += parameters

        return urlToLoad
    }

    /**
     * Any lp query parameter, even an empty one, selects "lp". Otherwise the type is "tr".
     */
    @VisibleForTesting()
    fun resolveTrackingType(uri: Uri) = if (uri.queryParameterNames.contains("lp")) "lp" else "tr"

    @VisibleForTesting
    suspend fun routeLandingUrl(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
        adRollTrackingParam: AdRollTrackingParam
    ) {
        // First match wins. The app link and contents checks run before the host patterns, so they
        // take precedence for any host.
        when {
            // Step 2: App links scheme
            appLinksLandingHelper.canHandle(url) -> {
                appLinksLandingHelper.launch(context, url, param)
            }

            contentsLandingHelper.isIntentUrl(url) -> {
                contentsLandingHelper.handleInflowUrlFallback(context, url, param)
            }

            contentsLandingHelper.isInflowUrl(url) -> {
                contentsLandingHelper.handleInflowUrl(context, url, param)
            }

            // Step 3: item pages
            "^https://item.shop.example/.*".toRegex().matches(url) -> {
                // A url both shop and item helpers accept goes to the shop helper.
                when {
                    shopLandingHelper.canHandle(context, url) -> {
                        shopLandingHelper.launch(context, url, param)
                    }

                    itemLandingHelper.canHandle(url) -> {
                        itemLandingHelper.handleAdRollInflow(context, url, param, adRollTrackingParam)
                    }

                    // Step 3 last fallback
                    else -> webViewLandingHelper.launch(context, url, param)
                }
            }

            // Step 4: main domain pages
            "^https://www\\.shop\\.example([/?#].*)?".toRegex().matches(url) -> {
                // The category pattern is checked before the home helper so category urls go to
                // category search. The pattern also accepts the bare host, but no longer a host
                // that only starts with it, which must reach the allowed-domain check below.
                when {
                    "^https://www.shop.example/category/\\d+/?.*".toRegex().matches(url) -> {
                        searchLandingHelper.handleCategoryUrlWithAdRoll(context, url, param, adRollTrackingParam)
                    }

                    homeLandingHelper.canHandle(url) -> {
                        // AdRoll is tracked here directly only for home pages. The category, item
                        // and search helpers receive the tracking param instead.
                        adRollHelper.sendTracking(context, adRollTrackingParam)
                        homeLandingHelper.launch(context, url, param)
                    }

                    shopLandingHelper.isShopUrl(url) -> {
                        shopLandingHelper.launchFallback(context, url, param)
                    }

                    shopLandingHelper.canHandle(context, url) -> {
                        shopLandingHelper.launch(context, url, param)
                    }

                    // Otherwise, we open the web page.
                    else -> webViewLandingHelper.launch(context, url, param)
                }
            }

            // Step 6: search pages
            "^https://search.shop.example/.*".toRegex().matches(url) -> {
                searchLandingHelper.handleSearchUrlWithAdRoll(context, url, param, adRollTrackingParam)
            }

            // Step 7: Other pages other than item and homepage
            else -> {
                // Set on the shared param before buildAdRollUrl, so the built url carries
                // dispEnv=appWeb.
                adRollTrackingParam.dispEnv = "appWeb"
                if (DeeplinkUtil.isDomainAllowed(url)) {
                    // The page loaded is built from adRollTrackingParam.url, not from url.
                    webViewLandingHelper.launch(context, buildAdRollUrl(adRollTrackingParam), param)
                } else {
                    // We will use homepage helper to launch urls outside the allowed domains
                    homeLandingHelper.launchFallback(context, url, param)
                }
            }
        }
    }

    /**
     * An empty inflow url is ignored with no tracking and no navigation.
     */
    override suspend fun handleInflow(
        context: Context,
        param: GeneralInflowHelperParam,
    ) {
        val url = param.inflowType.url

        if (url.isEmpty()) {
            return
        }

        val appEnvironment = AppEnvironmentPreferences(context).appEnvironment

        val uri = Uri.parse(url)

        // Step 1: App links scheme
        if (appLinksLandingHelper.canHandle(url)) {
            // App links are launched before the RMP check, so they never go through AdRoll
            // tracking here.
            appLinksLandingHelper.launch(context, url, param)
            return
        }

        /*
        Fall back
        A link without RMP parameters is tracked directly and opened by the homepage helper.
         */
        if (!RmpInflowHandler.hasRmpParams(uri)) {
            // Non-RMP links are tracked without an aid.
            val adRollParam = AdRollTrackingParam(
                appEnvironment.rmpEnvironment.value,
                url = url,
            )
            adRollHelper.sendTracking(context, adRollParam)
            homeLandingHelper.launch(context, url, param)
            return
        }

        // For an RMP link, the landing page url is resolved from the link and routed below.
        val adRollParam = AdRollTrackingParam(appEnvironment.rmpEnvironment.value, ai = AdTrackingHelper.createAid(context), url = url)

        Logger.d("Landing url: ${RmpInflowHandler.getLandingPageUrl(uri)}")
        // A missing landing page url becomes "" and is still routed instead of returning early.
        val landingUrl = RmpInflowHandler.getLandingPageUrl(uri) ?: ""

        routeLandingUrl(context, landingUrl, param, adRollParam)
    }
}
