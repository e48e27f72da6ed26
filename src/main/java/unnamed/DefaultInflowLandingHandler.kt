/*
 * Routes mall search and category inflow URLs either to the native search result screen or to a
 * web view landing. Each handler takes a keyword and a genre id from the URL path. It sends the
 * URL to webViewLandingHelper when isExcludedUrl or the segment checks reject it, and otherwise
 * calls navigateToSearch. navigateToSearch resolves the deeplink, starts the search activity when
 * a navigator and intent exist, sends a click tracking event and finally calls
 * param.onInflowHandled. The AdRoll variants send AdRoll tracking only on the native path. On
 * fallback they set dispEnv to "appWeb", and the search variant launches a URL built from the
 * AdRoll param instead of the incoming one.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.adroll.tracking.AdRollTrackingParam
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.extensions.decodeString

/**
 * Handles search and category inflow URLs, opening the search result screen
 * or falling back to the web view landing.
 */
internal class DefaultInflowLandingHandler(
    private val adRollHelper: AdRollHelper,
    private val trackingRepository: TrackingRepository,
    private val webViewLandingHelper: WebViewLandingHelper,
    private val navigatorFactory: NavigatorFactory
) : SearchCategoryLandingHelper {

    // ── handleSearchInflow ─────────────────────────────────────────────────

    override suspend fun handleSearchInflow(context: Context, url: String, param: GeneralInflowHelperParam) {
        // The URL is split undecoded and each segment is decoded afterwards, so an encoded slash
        // inside a keyword does not create an extra segment.
        val normalizedUrl = url  // no percent-decode here

        val segments = splitPathSegments(normalizedUrl)
        // splitPathSegments returns null only for an empty string, so a non-empty URL always
        // reaches navigation here, even with zero segments.
        if (segments == null) {
            webViewLandingHelper.launch(context, url, param)
            return
        }

        // For ".../search/mall/red+shoes/100371/" the segments are ["red+shoes", "100371"], giving
        // keyword "red shoes" and genreId "100371"; "+" is turned into a space only after
        // decoding.
        val keyword = segments.getOrNull(0)?.decodeString()?.replace("+", " ")
        val genreId = segments.getOrNull(1)?.decodeString()
        navigateToSearch(context, url, param, keyword, genreId)
    }

    // ── handleSearchUrl ────────────────────────────────────────────────────

    override suspend fun handleSearchUrl(context: Context, url: String, param: GeneralInflowHelperParam) {
        var normalizedUrl: String? = url
        // Decoding happens only when a '%' is present; otherwise the original string is used
        // unchanged.
        if (url.contains("%")) normalizedUrl = Uri.decode(url)

        // The exclusion check runs on the raw url, not on the decoded copy.
        if (normalizedUrl == null || isExcludedUrl(url)) {
            webViewLandingHelper.launch(context, url, param)
            return
        }

        // For ".../search/mall/shoes/100371/?scid=a&sc2id=b" the prefix is removed, the query is
        // cut at '?', and splitting "shoes/100371/" then dropping blanks gives ["shoes",
        // "100371"].
        var pathPart = normalizedUrl.replace("^https?://search.valvilio.co.jp/search/mall/".toRegex(), "")
        val queryIdx = pathPart.indexOf("?")

        // A '?' at index 0 is not treated as a query start, so in that case the query text stays
        // in the path.
        val segments = if (queryIdx > 0) {
            pathPart.substring(0, queryIdx).trim { it <= ' ' }.split("/".toRegex())
        } else {
            pathPart.trim { it <= ' ' }.split("/".toRegex())
        }.filter { it.isNotBlank() }

        // Only a keyword and a genre slot are understood; any deeper path goes to the web view.
        if (segments.size > 2) {
            webViewLandingHelper.launch(context, url, param)
            return
        }

        val keyword: String?
        val genreId: String?
        when {
            segments.isEmpty() -> { keyword = null; genreId = null }
            else -> {
                // "-" is a placeholder for an empty slot: "-/100371" gives a null keyword and
                // genreId "100371".
                keyword = if (segments[0] == "-") null else segments[0]
                genreId = if (segments.size >= 2 && segments[1] != "-") segments[1] else null
            }
        }

        // A path such as "-/-" or an empty path leaves both values null and falls back to the web
        // view.
        if ((keyword != null && keyword.isNotEmpty()) || (genreId != null && genreId.isNotEmpty())) {
            navigateToSearch(context, url, param, keyword, genreId)
        } else {
            webViewLandingHelper.launch(context, url, param)
        }
    }

    // ── handleCategoryUrl ──────────────────────────────────────────────────

    override suspend fun handleCategoryUrl(context: Context, url: String, param: GeneralInflowHelperParam) {
        // The decoded copy is used only for the empty and exclusion checks; the genre id is read
        // from the raw url.
        val decodedUrl = Uri.decode(url)
        if (decodedUrl.isEmpty() || isExcludedUrl(decodedUrl)) {
            webViewLandingHelper.launch(context, url, param)
            return
        }

        val categoryKey = "category"
        // This reads the raw url. For ".../category/100371/" or ".../category/100371", start points
        // at "category", end is past the id's digits, and the substring yields "100371".
        val start = url.indexOf(categoryKey)
        // The extra 1 skips the separator after "category". If no digit follows it, genreId is
        // null and navigation still runs with genre 0.
        var end = start + categoryKey.length + 1
        while (end < url.length && Character.isDigit(url[end])) end++
        val genreId = if (end > start + categoryKey.length + 1) url.substring(start + categoryKey.length + 1, end) else null

        // Category URLs never carry a keyword.
        navigateToSearch(context, url, param, null, genreId)
    }

    // ── canHandleInflowUrl ─────────────────────────────────────────────────

    override fun canHandleInflowUrl(url: String?): Boolean {
        // The parsing matches handleSearchInflow, so URLs accepted here are the ones that method
        // can route with one or two path values.
        if (url.isNullOrEmpty()) return false
        if (isExcludedUrl(url)) return false
        val segments = splitPathSegments(url)
        // After blank and "-" segments are dropped, "shoes/100371" passes, while "-/-" (zero
        // segments) and "a/b/c" (three) are rejected.
        return segments != null && segments.size in 1..2
    }

    // ── handleCategoryUrlWithAdRoll ────────────────────────────────────────

    override suspend fun handleCategoryUrlWithAdRoll(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
        adRollTrackingParam: AdRollTrackingParam
    ) {
        val decodedUrl = Uri.decode(url)
        if (decodedUrl.isEmpty() || isExcludedUrl(decodedUrl)) {
            // AdRoll tracking is not sent on this path, and unlike the search variant the original
            // url is launched.
            adRollTrackingParam.dispEnv = "appWeb"
            webViewLandingHelper.launch(context, url, param)
            return
        }

        val categoryKey = "category"
        val start = url.indexOf(categoryKey)
        var end = start + categoryKey.length + 1
        while (end < url.length && Character.isDigit(url[end])) end++
        val genreId = if (end > start + categoryKey.length + 1) url.substring(start + categoryKey.length + 1, end) else null

        // AdRoll tracking is sent before navigation starts.
        adRollHelper.sendTracking(context, adRollTrackingParam)
        navigateToSearch(context, url, param, null, genreId)
    }

    // ── handleSearchUrlWithAdRoll ──────────────────────────────────────────

    override suspend fun handleSearchUrlWithAdRoll(
        context: Context,
        url: String,
        param: GeneralInflowHelperParam,
        adRollTrackingParam: AdRollTrackingParam
    ) {
        val decodedUrl = Uri.decode(url)

        // As in handleSearchUrl, exclusion is judged on the undecoded url.
        if (decodedUrl == null || isExcludedUrl(url)) {
            adRollTrackingParam.dispEnv = "appWeb"
            // The fallback target is the AdRoll param's own url with its query parameters
            // appended, not the incoming url.
            val fallbackUrl = buildAdRollUrl(adRollTrackingParam)
            webViewLandingHelper.launch(context, fallbackUrl, param)
            return
        }

        var pathPart = decodedUrl.replace("^https?://search.valvilio.co.jp/search/mall/".toRegex(), "")
        val queryIdx = pathPart.indexOf("?")

        val segments = if (queryIdx > 0) {
            pathPart.substring(0, queryIdx).trim { it <= ' ' }.split("/".toRegex())
        } else {
            pathPart.trim { it <= ' ' }.split("/".toRegex())
        }.filter { it.isNotBlank() }

        if (segments.size > 2) {
            adRollTrackingParam.dispEnv = "appWeb"
            val fallbackUrl = buildAdRollUrl(adRollTrackingParam)
            webViewLandingHelper.launch(context, fallbackUrl, param)
            return
        }

        val keyword: String?
        val genreId: String?
        when {
            segments.isEmpty() -> { keyword = null; genreId = null }
            else -> {
                keyword = if (segments[0] == "-") null else segments[0]
                genreId = if (segments.size >= 2 && segments[1] != "-") segments[1] else null
            }
        }

        // This applies the same keyword/genre rule as handleSearchUrl, written as the rejecting
        // case.
        if (keyword.isNullOrEmpty() && genreId.isNullOrEmpty()) {
            adRollTrackingParam.dispEnv = "appWeb"
            val fallbackUrl = buildAdRollUrl(adRollTrackingParam)
            webViewLandingHelper.launch(context, fallbackUrl, param)
            return
        }

        adRollHelper.sendTracking(context, adRollTrackingParam)
        navigateToSearch(context, url, param, keyword, genreId)
    }

    // ── helpers ────────────────────────────────────────────────────────────

    /**
     * Navigates to search screen and fires tracking.
     */
    @VisibleForTesting
    suspend fun navigateToSearch(
        context: Context,
        landingUrl: String,
        param: GeneralInflowHelperParam,
        keyword: String?,
        genreId: String?
    ) {
        // The AppLink flag decides the deeplink source, the entry point and the tracking target
        // element.
        val isAppLink = param.inflowType is InflowType.AppLink
        val navigatorParam = createNavigatorParam(landingUrl, param.inflowType)

        // Resolve the actual deeplink
        val actualDeeplink = if (isAppLink) {
            // If no actual deeplink can be derived from the URL and referrer, the landing URL is
            // used.
            DeeplinkUtil.getActualDeeplink(landingUrl, param.referrer) ?: landingUrl
        } else {
            // For Rmp inflow this may be the URL chosen by createAppLinkParam rather than the
            // landing URL.
            navigatorParam.url ?: landingUrl
        }

        // Navigate via NavigatorFactory
        val searchNavigator = navigatorFactory.get(SearchNavigator::class.java)
        // Without a registered SearchNavigator nothing is opened, but tracking and onInflowHandled
        // below still run.
        if (searchNavigator != null) {
            val entryPoint = if (isAppLink) {
                SearchNavigator.EntryPoint.AppLink
            } else {
                SearchNavigator.EntryPoint.DeepLink
            }
            // A missing or non-numeric genre id, for example "abc", becomes 0.
            val genreIdInt = genreId?.toIntOrNull() ?: 0
            val transitionParam = transitionTrackingParam {
                eventType = EventType.PageView
                targetElement = if (isAppLink) "ichiba_universal_deeplink.Open"
                else navigatorParam.type?.targetEl
                url = actualDeeplink
                // Referrer is set after url
                param.referrer?.let {
                    referrer = it
                    // Besides the transition param, this also updates the shared
                    // TrackingState.latestReferrer, but only when a referrer exists.
                    TrackingState.latestReferrer = it
                }
            }

            val intent = searchNavigator.createResultIntent(
                context,
                SearchNavigatorParam.DeepLinkParam(
                    keyword = keyword,
                    genreId = genreIdInt,
                    deepLink = actualDeeplink,
                    entryPoint = entryPoint,
                    transitionTrackingParam = transitionParam
                )
            )
            // A null intent silently skips the activity start.
            if (intent != null) {
                context.startActivity(intent)
            }
        }

        // Fire tracking after navigation
        sendTracking(actualDeeplink, param.referrer)

        // This is reached on every call, whether or not a screen was opened.
        param.onInflowHandled()
    }

    /**
     * Build an [AppLinkNavigatorParam] for the given URL and inflow type.
     */
    @VisibleForTesting
    fun createNavigatorParam(
        landingUrl: String,
        inflowType: InflowType
    ): AppLinkNavigatorParam {
        // Only Rmp inflow consults the RMP helper; every other type maps straight to the search
        // result node with the landing URL.
        return if (inflowType is InflowType.Rmp) {
            val parsedUri = Uri.parse(landingUrl)
            val hasParams = RmpInflowHandler.RmpInflowHelper.hasRmpParams(parsedUri)

            val params = RmpInflowHandler.RmpInflowHelper.createAppLinkParam(
                Node.SearchResult,
                landingUrl
            )
            // Without RMP parameters, keep the landing URL on the param
            if (!hasParams) {
                params.copy(url = landingUrl)
            } else {
                params
            }
        } else {
            AppLinkNavigatorParam(Node.SearchResult, landingUrl)
        }
    }

    /**
     * Build a click [TrackingParam] for the given URL and referrer.
     */
    @VisibleForTesting
    fun createTrackingParam(url: String, referrer: String?): TrackingParam {
        return trackingParam {
            eventType = EventType.Click
            actionType = ActionType.Click
            this.referrer = referrer
            this.url = url
        }
    }

    /**
     * Returns true when the URL contains unsupported query parameters.
     */
    @VisibleForTesting
    fun isExcludedUrl(url: String): Boolean {
        // An empty URL counts as excluded, so callers fall back to the web view.
        if (TextUtils.isEmpty(url)) {
            return true
        }
        val uri = Uri.parse(url)
        val queryNames = uri.queryParameterNames
        if (queryNames.size == 0) {
            return false
        }
        // The only allowed query set is exactly scid plus sc2id: "?scid=x&sc2id=y" passes, while
        // "?scid=x" alone or any third name is excluded.
        return !(queryNames.size == 2 &&
                queryNames.contains("scid") &&
                queryNames.contains("sc2id"))
    }

    /**
     * Appends AdRoll query parameters to a raw URL string.
     */
    @VisibleForTesting
    fun buildAdRollUrl(adRollTrackingParam: AdRollTrackingParam): String {
        val baseUrl = adRollTrackingParam.url
        // The parameters are appended with a leading '&' directly after the stored url. With ai
        // "123" and dispEnv "appWeb", the suffix is "&aid=123&dispEnv=appWeb&osType=android".
        val adParams = String.format(
            "&aid=%s&dispEnv=%s&osType=%s",
            adRollTrackingParam.ai,
            adRollTrackingParam.dispEnv,
            "android"
        )
        return baseUrl + adParams
    }

    /**
     * The result is null only for an empty string; otherwise it is a possibly empty list with
     * blank and "-" segments removed, so "-/100371" yields ["100371"].
     */
    fun splitPathSegments(url: String): List<String>? {
        if (url.length <= 0) return null

        // Strip query before path split
        val urlPath = url.split("?")[0]

        val pathPart = urlPath.replace("^https?://search.valvilio.co.jp/search/mall/".toRegex(), "")
        val segments = pathPart.split("/")
        return segments.mapNotNull { seg ->
            if (seg.isBlank() || seg == "-") null else seg
        }
    }

    @VisibleForTesting
    suspend fun sendTracking(url: String, referrer: String?) {
        val param = createTrackingParam(url, referrer)
        // The click event uses the same resolved deeplink that was given to the transition
        // tracking in navigateToSearch.
        trackingRepository.sendTrackingCatching(param)
    }
}
