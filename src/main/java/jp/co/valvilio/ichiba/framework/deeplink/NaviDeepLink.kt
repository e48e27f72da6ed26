/*
 * Turns incoming deep-link URIs into Android intents, or into ranking payloads, with one sealed
 * subclass per kind of destination. Each subclass reads what it needs from its Uri, asks the
 * NavigatorFactory for a matching navigator, and returns that navigator's intent, or null when the
 * link lacks data or no navigator is registered. Several subclasses share the companion helpers,
 * which pull the real target URL out of the deep_link_url query parameter. The two ranking
 * subclasses keep a mutable destination that is set as a side effect of building their filter, so
 * callers should read it only after createPayload or the filter builder has run.
 */
package jp.co.valvilio.ichiba.framework.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.net.URLDecoder

import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.item.ContentPageHelper
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ContentPageNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.NotificationSettingsNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.SokuhaiMiniAppNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilter
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.DeeplinkUtil
import jp.co.valvilio.lib.extensions.putIfExists

/**
 * Deeplinks handled by the app; each subclass knows how to create the intent for its destination.
 */
sealed class NaviDeepLink(val uri: Uri?) {
    /**
     *  Creates the intent for this deeplink, or null if there is none.
     */
    open fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? = null

    /**
     * Opens the link in a WebView, using the URL that DeeplinkUtil derives from the uri string and
     * the referrer.
     */
    class Category(uri: Uri?, private val referrer: String?) : NaviDeepLink(uri) {
        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            return if (uri.toString().isNotEmpty()) {
                navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
                    context,
                    WebViewNavigatorParam(DeeplinkUtil.getActualDeeplink(uri.toString(), referrer))
                )
            } else {
                null
            }
        }
    }

    /**
     * Only paths starting with "/web" lead anywhere; the content URL must come from deep_link_url
     * and be accepted by ContentPageHelper.
     */
    class Contents(uri: Uri?) : NaviDeepLink(uri) {
        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            val url = when {
                uri?.path?.startsWith("/web") == true -> getContentsPageUrl(uri)
                else -> null
            }
            // The inner return leaves createIntent directly, so a null URL or a missing
            // ContentPageNavigator both yield null.
            return url?.let {
                return navigatorFactory.get(ContentPageNavigator::class.java)?.createIntent(
                    context,
                    ContentPageNavigatorParam(
                        contentUrl = it.toString(),
                        isDeepLink = true,
                        transitionParams = transitionTrackingParam {
                            putIfExists("url", it.toString())
                            targetElement = null
                        }
                    )
                )
            }
        }
    }

    /**
     * Opens search results; the scheme decides whether the navigator sees the entry as an app link
     * or a custom-scheme deep link.
     */
    class SearchResult(uri: Uri?) : NaviDeepLink(uri) {
        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            val keyword = uri?.getQueryParameter("keyword")
            // A missing or non-numeric genreId becomes 0, which is then treated the same as "no
            // genre".
            val genreId = uri?.getQueryParameter("genreId")?.toIntOrNull() ?: 0
            val orderType = uri?.getQueryParameter("prefectureCode")?.toIntOrNull() ?: 0
            // if both genreId and keyword are empty, no intent is created.
            if (keyword.isNullOrEmpty() && genreId == 0) {
                return null
            }

            // Only the "https" scheme counts as an app link; any other scheme, or a null uri,
            // selects the DeepLink entry point.
            val isAppLinkUri = uri?.scheme == "https"
            return navigatorFactory.get(SearchNavigator::class.java)?.createResultIntent(
                context,
                SearchNavigatorParam.DeepLinkParam(
                    keyword,
                    genreId,
                    uri?.toString(),
                    if (isAppLinkUri) SearchNavigator.EntryPoint.AppLink else SearchNavigator.EntryPoint.DeepLink,
                    orderType,
                    createTransitionTrackingParam()
                )
            )
        }

        /**
         * Page-view tracking that records the full deep-link string when a uri is present.
         */
        fun createTransitionTrackingParam(): TrackingParam {
            return transitionTrackingParam {
                eventType = EventType.PageView
                uri?.let {
                    url = it.toString()
                }
            }
        }
    }

    /**
     * Has no destination, so createIntent falls back to the base implementation and returns null.
     */
    class NoMatch(uri: Uri?) : NaviDeepLink(uri)

    /**
     * The WebView URL is rebuilt by getWebUrl, so it is empty when the link has no non-blank
     * deep_link_url.
     */
    class WebView(uri: Uri?) : NaviDeepLink(uri) {
        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            return navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
                context,
                WebViewNavigatorParam(getWebUrl(uri))
            )
        }
    }

    class Shop(uri: Uri?) : NaviDeepLink(uri) {
        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            // Paths under "/web" are unwrapped through deep_link_url; any other link is passed to
            // the shop screen as its full string.
            val url = when {
                uri?.path?.startsWith("/web") == true -> getWebUrl(uri)
                else -> uri.toString()
            }
            // An empty URL happens when a "/web" link has no usable deep_link_url; in that case no
            // intent is built.
            if (url.isEmpty()) return null
            return navigatorFactory.get(ShopNavigator::class.java)?.createIntent(
                context,
                ShopNavigatorParam(
                    isDeepLink = true,
                    url = url,
                    transitionTrackingParam = createTransitionTrackingParam()
                )
            )
        }

        fun createTransitionTrackingParam(): TrackingParam {
            return transitionTrackingParam {
                eventType = EventType.Click
                targetElement = null
                // The tracked URL is always computed with getWebUrl and then URL-decoded as UTF-8,
                // so percent escapes and '+' become plain characters.
                this.url = URLDecoder.decode(getWebUrl(uri), "UTF-8")
            }
        }
    }

    /**
     * Starts login as a side effect and returns no intent, so the caller has nothing to launch.
     */
    class Login(uri: Uri?) : NaviDeepLink(uri) {
        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            navigatorFactory.get(LoginNavigator::class.java)
                ?.login()
            return null
        }
    }

    class ItemScreen(uri: Uri?) : NaviDeepLink(uri) {
        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            return navigatorFactory.get(ItemNavigator::class.java)?.createIntent(
                context,
                ItemNavigatorParam(
                    itemCode = getItemCode(),
                    entryPoint = ItemNavigator.EntryPoint.DeepLink,
                    transitionTrackingParam = createTransitionTrackingParam(),
                    variantId = getVariantId(),
                    navigatorPurchaseType = getNavigatorPurchaseType(),
                )
            )
        }

        fun getItemCode(): String? {
            return uri?.getQueryParameter("item_code")
        }

        fun getVariantId(): String? {
            return uri?.getQueryParameter("variantId")
        }

        fun getNavigatorPurchaseType(): ItemNavigator.NavigatorPurchaseType {
            return ItemNavigator.NavigatorPurchaseType.parse(uri?.getQueryParameter("purchaseType"))
        }

        fun createTransitionTrackingParam(): TrackingParam {
            return transitionTrackingParam {
                eventType = EventType.PageView
                uri?.let {
                    url = it.toString()
                }
            }
        }
    }
    /**
     * Does not override createIntent, so it yields no intent; it only supplies page-view tracking
     * built with trackingParam rather than transitionTrackingParam.
     */
    class Top(uri: Uri?) : NaviDeepLink(uri) {
        fun createTransitionTrackingParam(): TrackingParam {
            return trackingParam {
                eventType = EventType.PageView
                uri?.let {
                    url = it.toString()
                }
            }
        }
    }

    /**
     * Opens the raw link string in a WebView without unwrapping deep_link_url.
     */
    class Mail(uri: Uri?) : NaviDeepLink(uri) {
        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            return navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
                context,
                WebViewNavigatorParam(uri.toString())
            )
        }
    }

    /**
     * Hands the whole uri to the notification settings screen, tagged with the NaviDeeplink entry
     * point.
     */
    class NotificationSettings(uri: Uri?) : NaviDeepLink(uri) {
        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            return navigatorFactory.get(NotificationSettingsNavigator::class.java)?.createIntent(
                context,
                NotificationSettingsNavigatorParam(
                    NotificationSettingsNavigatorParam.EntryPoint.NaviDeeplink,
                    uri
                )
            )
        }
    }

    /**
     * Ranking link whose filter comes from path segments such as "/weekly/100" or
     * "/daily/gender=female".
     */
    class ItemRankingAppLink(uri: Uri?, private val referrer: String?) : NaviDeepLink(uri) {

        /**
         * Starts as daily and is overwritten by createItemRankingFilter; Node.WebView means the
         * path could not be parsed as a ranking link.
         */
        var destination: Node = Node.ItemRankingDaily

        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            return navigatorFactory.get(WebViewNavigator::class.java)?.createWebViewIntent(
                context,
                WebViewNavigatorParam(DeeplinkUtil.getActualDeeplink(uri.toString(), referrer))
            )
        }

        private fun isTabSegment(segment: String): Boolean {
            return segment.matches(Regex("^(daily|weekly|realtime)$", RegexOption.IGNORE_CASE))
        }

        /**
         * Builds the pattern "gender=(male|female)", because escaping leaves these plain words
         * unchanged.
         */
        private fun regexPatternForGender(): String {
            return "gender=(${Regex.escapeReplacement("male")}|${Regex.escapeReplacement("female")})"
        }

        /**
         * Accepts an optional tab, then an optional numeric genre after it, then an optional
         * gender segment, with optional slashes at the ends. The lookahead rejects any '=', '&',
         * '?' or '#' after the gender part, so extra parameters fail the check.
         */
        private fun verifyDeeplinkSchema(path: String): Boolean {
            return path.matches(
                Regex(
                    "^(/)?((daily|weekly|realtime)(/\\d+)?)?(/gender=(male|female))?(?!.*[=&?#])(/)?\\Z"
                )
            )
        }

        fun createItemRankingFilter(): RankingItemFilter {
            val rankingBuilder = RankingItemFilter().edit()
            // A null uri or path becomes the string "null", which fails the schema check and sends
            // the link to WebView.
            val lowerCasePaths = uri?.path.toString().lowercase()
            if (!verifyDeeplinkSchema(lowerCasePaths)) {
                destination = Node.WebView
                return rankingBuilder.build()
            }
            // The schema check fixes the segment order as tab, genre, gender, so the tab has
            // already set destination by the time a gender segment is seen.
            uri?.pathSegments?.forEach { pathSegment ->
                when {
                    isTabSegment(pathSegment) -> {
                        if (pathSegment.equals("realtime", ignoreCase = true)) {
                            destination = Node.ItemRankingRealtime
                        } else if (pathSegment.equals("weekly", ignoreCase = true)) {
                            destination = Node.ItemRankingWeekly
                        } else {
                            destination = Node.ItemRankingDaily
                        }
                    }
                    // A segment of digits only is read as the genre id; toIntOrNull gives a null
                    // genre id when the number overflows Int.
                    pathSegment.matches(Regex("\\d+")) -> {
                        rankingBuilder.genre(GenreSearchItem(genreId = pathSegment.toIntOrNull()))
                    }
                    pathSegment.matches(
                        Regex(
                            regexPatternForGender(),
                            RegexOption.IGNORE_CASE,
                        )
                    ) -> {
                        // Gender filtering is kept only for the daily ranking. For example
                        // "/weekly/100/gender=male" sets Weekly, then genre 100, then switches to
                        // WebView at the gender segment and returns a filter holding only genre
                        // 100.
                        if (destination == Node.ItemRankingDaily) {
                            rankingBuilder.gender(
                                if (pathSegment.equals("gender=female", ignoreCase = true)) {
                                    Gender.Female
                                } else {
                                    Gender.Male
                                }
                            )
                        } else {
                            destination = Node.WebView
                            return rankingBuilder.build()
                        }
                    }
                    else -> {
                        // This branch exits early, but a path that passed the schema check should
                        // always match one of the cases above.
                        destination = Node.WebView
                        return rankingBuilder.build()
                    }
                }
            }
            return rankingBuilder.build()
        }

        /**
         * Builds the filter first so that destination is up to date once the payload exists.
         */
        fun createPayload(): Payload {
            val filter = createItemRankingFilter()
            val bundle = Payload.createBundle(uri.toString(), referrer, filter, null)
            return Payload.DeepLink(bundle)
        }
    }

    /**
     * Ranking link driven by the query parameters period, genreId and gender rather than by path
     * segments.
     */
    class ItemRanking(uri: Uri?, private val referrer: String?) : NaviDeepLink(uri) {
        var destination: Node = Node.ItemRankingDaily

        /**
         * The defaultErrorCase returns inside these inline blocks leave createRankingItemFilter at
         * once, so one bad parameter discards everything parsed so far and yields an empty filter.
         */
        fun createRankingItemFilter(): RankingItemFilter = RankingItemFilter().edit().apply {
            // A missing period keeps the current destination; any unrecognised period value is
            // handled as an error, not ignored.
            destination = kotlin.runCatching {
                when {
                    uri?.getQueryParameter("period") == null -> destination
                    uri?.getQueryParameter("period")?.equals(
                        "realtime",
                        ignoreCase = true
                    ) == true -> Node.ItemRankingRealtime
                    uri?.getQueryParameter("period")
                        ?.equals("weekly", ignoreCase = true) == true -> Node.ItemRankingWeekly
                    uri?.getQueryParameter("period")
                        ?.equals("daily", ignoreCase = true) == true -> Node.ItemRankingDaily
                    else -> return defaultErrorCase()
                }
            }.getOrDefault(destination)

            // A genreId made only of digits but too large for Int throws in toInt; runCatching
            // absorbs it, so the genre is skipped and parsing goes on.
            kotlin.runCatching {
                uri?.getQueryParameter("genreId")?.let {
                    if (it.matches(Regex("\\d+"))) {
                        genre(GenreSearchItem(genreId = it.toInt()))
                    } else {
                        return defaultErrorCase()
                    }
                }
            }

            kotlin.runCatching {
                uri?.getQueryParameter("gender")?.let {

                    // The regex below accepts exactly "1", "-1" or "0".
                    // Examples:
                    //  "1" -> true
                    //  "-1" -> true
                    // "101" -> false
                    // "252" -> false
                    //  "-25" -> false
                    if (it.matches(Regex("^-?1$|0")) && destination == Node.ItemRankingDaily) {
                        gender(Gender.parse(it.toInt()))
                    } else {
                        return defaultErrorCase()
                    }
                }
            }
        }.build()

        /**
         * Calls the filter builder before creating the bundle, so destination reflects the parsed
         * period or the error reset.
         */
        fun createPayload(): Payload {
            val filter = createRankingItemFilter()
            val bundle = Payload.createBundle(this.uri.toString(), referrer, filter, null)
            return Payload.DeepLink(bundle)
        }

        /**
         * Resets destination to daily and returns an unfiltered RankingItemFilter, so any invalid
         * parameter falls back to the plain daily ranking.
         */
        private fun defaultErrorCase(): RankingItemFilter {
            destination = Node.ItemRankingDaily
            return RankingItemFilter()
        }
    }

    class SokuhaiMiniApp(uri: Uri?, private val sokuhaiMiniAppConfigHelper: SokuhaiMiniAppConfigHelper) : NaviDeepLink(uri) {

        /**
         * Checks the parameter passed in, not this instance's uri. The host of the URL unwrapped
         * by getWebUrl must fully match the pattern, and an unparsable or empty URL gives a null
         * host and false.
         */
        fun canAccess(uri: Uri?): Boolean {
            val host = Uri.parse(getWebUrl(uri)).host
            return host?.matches(Regex("fast-delivery-mart.example")) ?: false
        }

        override fun createIntent(context: Context, navigatorFactory: NavigatorFactory): Intent? {
            val url = getWebUrl(uri)
            val params = WebViewNavigatorParam(url)
            return when {
                // The config helper's blocking check decides the screen; both branches receive the
                // same unwrapped URL.
                sokuhaiMiniAppConfigHelper.canOpenMiniAppBlocking() -> {
                    navigatorFactory.get(SokuhaiMiniAppNavigator::class.java)?.createIntent(context, params)
                }
                else -> {
                    navigatorFactory.get(WebViewNavigator::class.java)?.createIntent(context, params)
                }
            }
        }
    }

    /**
     * Helpers that extract the target URLs from deeplink query parameters.
     */
    companion object {
        /**
         * Returns the deep_link_url value as a Uri only when ContentPageHelper accepts it; parse
         * failures and missing parameters give null.
         */
        fun getContentsPageUrl(uri: Uri?): Uri? {
            val result = uri?.getQueryParameter("deep_link_url")?.let {
                kotlin.runCatching {
                    Uri.parse(it).buildUpon().build()
                }.getOrNull()
            }
            return result?.takeIf {
                ContentPageHelper.isContentPageUrl(it.toString())
            }
        }

        fun getWebUrl(uri: Uri?): String {
            val builder = StringBuilder()

            uri?.getQueryParameter("deep_link_url")?.takeIf { it.isNotBlank() }?.run {
                builder.append(uri.getQueryParameter("deep_link_url"))
                // Uses '&' when the target already has its own query, so extra parameters are
                // appended to it and do not start a second '?'.
                builder.append(if (contains("?")) "&" else "?")
                uri.queryParameterNames?.forEach {
                    if (!it.equals("target_url", ignoreCase = true) && !it.equals(
                            "deep_link_url",
                            ignoreCase = true
                        )
                    ) {
                        builder.append(Uri.encode(it)).append("=")
                            .append(Uri.encode(uri.getQueryParameter(it))).append("&")
                    }
                }
            }

            return builder.run {
                if (isNotBlank()) {
                    // Every appended parameter ends with '&', and with no parameters the separator
                    // is last, so removing one trailing character strips whichever is there.
                    deleteCharAt(length - 1)
                }
                builder.toString()
            }
        }
    }
}
