package unnamed

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import java.net.URLEncoder
import kotlin.coroutines.cancellation.CancellationException
import jp.co.valvilio.ichiba.framework.api.repository.ads.AdsRepository
import jp.co.valvilio.ichiba.framework.api.repository.affiliate.AffiliateRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoParam
import jp.co.valvilio.ichiba.framework.api.www.affiliate.AffiliateParam
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.cookie.CookieFactory
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.util.AndroidUtil

/**
 * Handles landing URLs for inflows
 */
class LandingInflowHandler(
        private val cookieHelper: CookieHelper,
        private val trackingRepository: TrackingRepository,
        private val adsRepository: AdsRepository,
        private val affiliateRepository: AffiliateRepository,
        private val homeLandingHelper: InflowUrlRouter,
        private val shopLandingHelper: ShopLandingHelper,
        private val itemLandingHelper: InflowUrlHandler,
        private val searchLandingHelper: SearchCategoryLandingHelper,
        private val webViewLandingHelper: WebViewLandingHelper,
        private val appLinksLandingHelper: InflowUrlLauncher,
        private val contentsLandingHelper: ContentsLandingHelper,
        private val sokuhaiMiniAppLandingHelper: MiniAppLandingHelper,
        private val context: Context,
        private val sessionManager: SessionManager) : AffiliateDeepLinkHelper {

    companion object {
        /**
         * Retries are spent only when the affiliate call throws. With 2, a failing URL is
         * attempted three times (0, then 1, then 2 retries left) before it falls back to web view.
         */
        private const val API_MAX_RETRY = 2
        private const val AFFILIATE_PROVIDER = "pt.afl.shop.example"
        private const val MAIN_ANY_DOMAIN = "^https://www.shop.example/?.*"
        private const val SEARCH_ANY_DOMAIN = "^https://search.shop.example/.*"
        private const val PUBLISHER_BACKEND_HOST = "hb.afl.shop.example"
        private const val HTTPS_SCHEME = "https"
        private const val EVENT_HOST = "^https://event.shop.example/?.*"
        private const val CATEGORY_HOST = "^https://www.shop.example/category/\\d+/?.*"
        private const val ITEM_DOMAIN = "^https://item.shop.example/.*"
    }

    private val appEnvironmentPreferences = AppEnvironmentPreferences(context)

    @VisibleForTesting
    fun buildCookieString(): String {
        // Absent cookies are skipped rather than sent empty. The order is fixed: RP, RZ,
        // web-to-app, TG_AF_HISTID, then the staging-only Sfp cookie.
        val cookies = mutableListOf<Cookie>().apply {
            cookieHelper.getCookie(CookieKey.RP)?.let { add(it) }
            cookieHelper.getCookie(CookieKey.RZ)?.let { add(it) }
            cookieHelper.getCookie(CookieKey.WEB_TO_APP_TRACKING)?.let { add(it) }
            cookieHelper.getCookie(CookieKey.TG_AF_HISTID)?.let { add(it) }
            if (appEnvironmentPreferences.appEnvironment.isStaging) {
                add(CookieFactory.createSfpCookie())
            }
        }
        // Pairs are joined with ";" and no space. For example, cookies a=1 and b=2 give "a=1;b=2",
        // and no cookies give "".
        return cookies.joinToString(";") {
            it.name + "=" + it.value
        }
    }

    @VisibleForTesting
    suspend fun resolveDeviceId(context:Context):String {
        // The repository identifier is preferred, and a failed result falls back to the local
        // device id.
        val deviceId = trackingRepository.getDeviceIdentifier().getOrNull()
        return deviceId ?: AndroidUtil.getDeviceId(context)
    }

    /**
     * Calls the affiliate API with the inflow URL and the stored cookies,
     * following the returned URL until it can be routed or opened in webview.
     */
    @VisibleForTesting
    suspend fun followAffiliateRedirect(context: Context, url: String, param: GeneralInflowHelperParam, retryCount: Int = API_MAX_RETRY) {
        inMain {
            var apiSucceeded = false
            try {
                val response = affiliateRepository.getAffiliate(AffiliateParam(url, buildCookieString()))
                apiSucceeded = true
                when {
                    // The provider check runs before the status check, so even a 200 response
                    // pointing back at the affiliate provider is followed again rather than
                    // routed. The response cookie is not saved on this branch, and the recursive
                    // call starts with a fresh retry budget.
                    response?.url?.contains(AFFILIATE_PROVIDER) == true -> {
                        //redirect to affiliate URL
                        response.url?.let {
                            Logger.d("Redirect success calling API with url = $it")
                            followAffiliateRedirect(context, it, param)
                        }
                    }
                    // On a 200, the cookie is saved before routing so later calls send it. Without
                    // a URL, the original inflow URL opens in web view.
                    response?.httpCode == 200 -> {
                        //redirect success
                        response.url?.let {
                            Logger.d("Redirect success now evaluating final url = $it")
                            saveCookie(response.cookie)
                            routeUrl(context, it, param)
                        } ?: webViewLandingHelper.launch(context, url,param)

                    }
                    else -> {
                        // Any other status that carries a URL is treated as a further hop: its
                        // cookie is saved and the new URL is followed.
                        response?.url?.let {
                            Logger.d("Redirect success calling API with url = $it")
                            saveCookie(response.cookie)
                            followAffiliateRedirect(context, it, param)
                        } ?: webViewLandingHelper.launch(context, url,param)
                    }
                }
            } catch (e: Exception) {
                if (apiSucceeded || e is CancellationException) throw e
                val apiError = ErrorParser.parseAPIError(e)
                // A forbidden error goes straight to web view without using any retries.
                if (apiError.isForbidden()) {
                    //no need to retry if it returns forbidden, just open in webview
                    Logger.d("Error is 403 no retry")
                    webViewLandingHelper.launch(context, url,param)
                } else {
                    // retryCount only counts down inside this catch, so each redirect hop gets its
                    // own budget.
                    if (retryCount == 0) {
                        // Retry limit reached open in webview
                        Logger.d("Max retry is reached, open $url in webview")
                        webViewLandingHelper.launch(context, url,param)
                    } else {
                        Logger.d("Retry API call")
                        // Retry limit not reached, retry
                        followAffiliateRedirect(context, url, param, retryCount.dec())
                    }
                }
            }
        }
    }

    override suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam) {

        with(param.inflowType.url) {
            //nothing to do without a URL
            if (isEmpty()) return

            //Get tracking id
            val guid = trackingRepository.getGuid().getOrNull()

            // Without a tracking id, the affiliate call is skipped and the URL opens directly in
            // web view.
            if (guid.isNullOrEmpty()) {
                webViewLandingHelper.launch(context,this,param)
                return
            }

            //Get advertising id
            val response = runCatching {
                adsRepository.getAdvertisingIdInfo(AdvertisingIdInfoParam())
            }.getOrNull()

            if (response != null) {
                // With limited ad tracking, or a null id, an empty advertising id goes into the
                // RaUid.
                val advId = if (response.isLimitAdTrackingEnabled == true) "" else response.id ?: ""
                val deviceId = resolveDeviceId(context)
                val raUid = CookieFactory.createRaUid(advId, deviceId, guid)
                val rpCookie = trackingRepository.getRpCookie().getOrNull()

                try {
                    cookieHelper.setCookie(CookieFactory.createWebToAppTrackingCookie(URLEncoder.encode(raUid)))
                    // A missing rp cookie is stored with an empty value.
                    cookieHelper.setCookie(CookieFactory.createRpCookie(rpCookie?.value ?: ""))
                } catch (e:Exception) {
                    // If either cookie cannot be set, the affiliate call is skipped and the URL
                    // opens in web view.
                    webViewLandingHelper.launch(context,this,param)
                    return
                }
            }

            syncSessionCookie(context, param)
        }
    }

    /**
     * Routes depending on the inflow URL
     * - home - Pushes user to home page
     * - shop - Pushes user to shop page
     * - item - Pushes user to item page
     * - search - Search intent
     * - open in web view
     */
    @VisibleForTesting
    suspend fun routeUrl(context: Context, url: String, param: GeneralInflowHelperParam) {
        // Branch order decides the route: item host, then main site, then app links for other
        // hosts, search, event, mini app, affiliate hosts, and finally the web view fallback.
        // matches() must cover the whole URL.
        when {
            url.isEmpty() -> return
            //see if this is an item detail page
            url.matches(Regex(ITEM_DOMAIN)) -> {
                //Try to route to native app shop screen
                when {
                    // On the item host, the shop helper gets the first chance before the item
                    // helper.
                    shopLandingHelper.canHandle(context, url) -> {
                        shopLandingHelper.launch(context, url,param)
                    }
                    //see if it can be opened as an item
                    itemLandingHelper.canHandle(url) -> {
                        itemLandingHelper.handleInflow(context, url, param)
                    }
                    else -> webViewLandingHelper.launch(context, url, param)
                }
            }
            // any host and path of the main site
            url.matches(Regex(MAIN_ANY_DOMAIN)) -> {
                // Category URLs are checked before app links, so they always go to the search
                // helper.
                when {
                    //see if its a category URL
                    url.matches(Regex(CATEGORY_HOST)) -> {
                        searchLandingHelper.handleCategoryUrl(context, url, param)
                    }
                    //see if it is direct deeplink
                    appLinksLandingHelper.canHandle(url) -> {
                        appLinksLandingHelper.launch(context, url, param)
                    }
                    //see if it is the home page
                    homeLandingHelper.canHandle(url) -> {
                        homeLandingHelper.launch(context, url, param)
                    }
                    //See if its an interstitial page
                    contentsLandingHelper.isInflowUrl(url) -> {
                        contentsLandingHelper.handleInflowUrl(context, url, param)
                    }
                    //see if it can be launched to shop
                    shopLandingHelper.canHandle(context, url) -> {
                        shopLandingHelper.launch(context, url, param)
                    }
                    else -> webViewLandingHelper.launch(context, url, param)
                }
            }
            appLinksLandingHelper.canHandle(url) -> {
                appLinksLandingHelper.launch(context, url, param)
            }

            //see if url is for search
            url.matches(Regex(SEARCH_ANY_DOMAIN)) -> {
                searchLandingHelper.handleSearchInflow(context, url, param)
            }

            //handle event pages
            url.matches(Regex(EVENT_HOST)) -> {
                webViewLandingHelper.launch(context, url, param)
            }

            //see if it can be launched to sokuhai mini app
            sokuhaiMiniAppLandingHelper.canHandle(url) -> {
                sokuhaiMiniAppLandingHelper.openUrl(context, url,param)
            }

            // affiliate hosts are not opened
            url.contains(AFFILIATE_PROVIDER) || url.contains(PUBLISHER_BACKEND_HOST) -> {
                // Affiliate provider and publisher backend URLs that reach this point are dropped
                // without opening anything.
                return
            }

            // Extract actual URL from universal/app link for external URL
            else -> {
                // Only https URLs go through DeeplinkUtil. A null result falls back to the
                // original URL.
                val simpleUrl = if (Uri.parse(url).scheme == HTTPS_SCHEME) {
                    DeeplinkUtil.getActualDeeplink(url, param.referrer) ?: url
                } else {
                    url
                }
                webViewLandingHelper.launch(context, simpleUrl, param)
            }
        }
    }

    @VisibleForTesting
    suspend fun syncSessionCookie(context: Context, param: GeneralInflowHelperParam) {
        // The session work runs inside inIO, while followAffiliateRedirect switches to inMain for
        // the call and the routing.
        inIO {
            //not logged in, follow the redirect without the session cookie
            if (!sessionManager.isLoggedIn()) {
                followAffiliateRedirect(context, param.inflowType.url,param)
            } else {
                // The RZ cookie is set first so that buildCookieString picks it up. A failure to
                // fetch or set it is caught by runCatching, and the redirect is followed without it.
                runCatching {
                    sessionManager.fetchRzCookie()?.let {
                        cookieHelper.setCookie(it)
                    }
                }
                followAffiliateRedirect(context, param.inflowType.url,param)
            }
        }
    }

    @VisibleForTesting
    fun saveCookie(cookie: Cookie?) {
        // A null cookie is ignored.
        cookie?.let {
            Logger.d("Saving cookie $it")
            cookieHelper.setCookie(it)
        }
    }
}
