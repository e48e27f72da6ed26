package jp.co.valvilio.ichiba.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider
import jp.co.valvilio.ichiba.api.common.kotlin.toCanonicalUrl
import jp.co.valvilio.ichiba.api.common.type.Gender
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.ranking.RankingUtils
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFilter
import jp.co.valvilio.ichiba.search.filter.sections.searchsource.SearchSourceType
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.filter.store.StoreUUIDBuilder
import jp.co.valvilio.ichiba.shop.deeplink.ShopDeeplinkHelper
import jp.co.valvilio.ichiba.shop.launcher.ShopTopBuilder
import jp.co.valvilio.ichiba.webview.main.WebViewParams

/**
 * List of deep link types and out-app webURLs with helper function to create from [Uri].
 */
sealed class DeepLinkType(val uri: Uri?) {
    companion object {
        /**
         * Create [DeepLinkType] from the [uri] using the [prefectureProvider] and [ichibaLoginManager].
         * If [uri] can't be classified, it's assumed to be a [NoMatch].
         *
         * @param uri to parse.
         * @param prefectureProvider to generate [StoreUUID] from.
         * @param ichibaLoginManager to generate [Login] DeepLinkType, uses it for creating [ichibaLoginManager.createLoginIntent].
         * @return [DeepLinkType] from [uri].
         */
        fun createDeepLinkType(
            uri: Uri?,
            prefectureProvider: DefaultPrefectureProvider,
            ichibaLoginManager: IchibaInAppLoginManager
        ): DeepLinkType {
            val deepLink = run {
                if (uri == null) {
                    return@run null
                }
                Logger.debug("DeepLinkType", uri.toString())
                if ("rakuten" == uri.scheme) {
                    return@run Home(uri)
                }

                // check path of the uri
                val path = uri.path
                if (path.isNullOrEmpty()) {
                    return@run null
                } else if (path.startsWith("/item_detail")) {
                    val param = uri.getQueryParameter("item_code")
                        ?.takeUnless { it.isEmpty() }
                        ?: return@run null
                    return@run ItemDetail(param, uri)
                } else if (path.startsWith("/home")) {
                    return@run Home(uri)
                } else if (path.startsWith("/web")) {
                    val deepLinkUrl = StringBuilder()
                    // using deep link url if available
                    uri.getQueryParameter(
                        "deep_link_url")?.let { deepLinkUrlParam ->
                        if (deepLinkUrlParam.isNotBlank()) {
                            deepLinkUrl.append(uri.getQueryParameter("deep_link_url"))
                            deepLinkUrl.append(if (deepLinkUrlParam.contains("?")) "&" else "?")

                            // copy all query
                            uri.queryParameterNames.forEach { name ->
                                // skip the target URL and the deep link URL parameters
                                if (!name.equals(
                                        "target_url",
                                        true
                                    ) && !name.equals(
                                        "deep_link_url",
                                        true
                                    )
                                ) {
                                    deepLinkUrl.append(Uri.encode(name))
                                        .append("=")
                                        .append(Uri.encode(uri.getQueryParameter(name)))
                                        .append("&")
                                }
                            }
                        }
                    }

                    // remove last & or ?
                    if (deepLinkUrl.isNotBlank()) {
                        deepLinkUrl.deleteCharAt(deepLinkUrl.length - 1)
                    }

                    deepLinkUrl.toString().let { constructedUri ->
                        return@run ShopDeeplinkHelper.buildShopTopBuilder(
                            Uri.parse(constructedUri)
                        )?.setTrackerParam(
                            TransitionTrackerParam().apply {
                                setUrl(uri.toString().toCanonicalUrl())
                            }
                        )?.let {
                            ShopTop(it, uri)
                        }
                            ?: WebViewParams.Builder()
                                .setUrl(
                                    constructedUri
                                )
                                .setOutOfApp(true)
                                .toBundle()
                                .let {
                                    Web(it, uri)
                                }
                    }
                } else if (path.startsWith("/app")) {
                    val appLink = uri.toString()
                    return@run WebViewParams.Builder()
                        .setUrl(appLink)
                        .setOutOfApp(true)
                        .toBundle()
                        .let {
                            IchibaMail(it, uri)
                        }
                } else if (path.startsWith("/ranking")) {
                    val ranking = buildRankingFilter(uri)
                    return@run Ranking(RankingUtils.toBundle(ranking), uri)
                } else if (path.startsWith("/search")) {
                    buildStoreUuid(uri, prefectureProvider)
                        ?.let {
                            return@run Search(it, uri)
                        }
                } else if (path.startsWith("/login")) {
                    // create the login screen intent here
                    ichibaLoginManager.createLoginIntent().let {
                        return@run Login(it, uri)
                    }
                } else if (path.isNotEmpty()) {
                    ShopDeeplinkHelper.buildShopTopBuilder(uri)
                        ?.setTrackerParam(
                            TransitionTrackerParam().apply {
                                setUrl(uri.toString())
                            }
                        )?.let {
                            return@run ShopTop(it, uri)
                        }
                }
                return@run null
            } ?: NoMatch(uri)
            return deepLink
        }

        private fun buildRankingFilter(uri: Uri): RankingItemMainFilter {
            val ranking = RankingItemMainFilter().toBuilder().apply {
                try {
                    setGenre(uri.getQueryParameter("genreId")?.let {
                        GenreSearchItem(it.toInt())
                    })
                } catch (ex: NumberFormatException) {
                    // never mind
                }
                try {
                    setGender(Gender.fromApiValue(uri.getQueryParameter("gender")?.toInt()))
                } catch (ex: NumberFormatException) {
                    // never mind
                }
            }.build()
            return ranking
        }

        private fun buildStoreUuid(
            uri: Uri,
            prefectureProvider: DefaultPrefectureProvider
        ): StoreUUID? {
            val keyword = uri.getQueryParameter("keyword")
            val genreId = try {
                uri.getQueryParameter("genreId")?.toInt() ?: 0
            } catch (ex: NumberFormatException) {
                0
            }
            val prefectureCode = try {
                uri.getQueryParameter("prefectureCode")?.toInt() ?: 0
            } catch (ex: NumberFormatException) {
                0
            }
            if (keyword.isNullOrEmpty() && genreId == 0) {
                return null
            }
            val prefecture: PrefectureProvider.Prefecture = // fall back to the default prefecture for invalid prefectureCode
                prefectureProvider.getPrefectureByCode(prefectureCode) ?: PrefectureProvider.tokyo
            return StoreUUIDBuilder.FilterBuilder(prefectureProvider)
                .setKeyword(keyword)
                .setGenreId(genreId)
                .setPrefecture(prefecture.prefectureCode, prefecture.prefectureName)
                .setSearchSource(SearchSourceType.DeepLink)
                .build()
        }
    }

    /**
     * If [this] can also create transition tracker param from its attributive.
     */
    interface TransitionParamCreator

    /**
     * Create [TransitionTrackerParam] from [uri].
     *
     * @param uri of the deep link that used for constructing [TransitionTrackerParam].
     */
    fun createTransitionParam(uri: Uri?): TransitionTrackerParam {
        val deepLinkTrackerParam = TransitionTrackerParam()
        deepLinkTrackerParam.eventType = "pv"
        if (uri != null)
            deepLinkTrackerParam.url = uri.toString()
        return deepLinkTrackerParam
    }

    /**
     * Item detail page deep link.
     */
    class ItemDetail(val itemCode: String, uri: Uri?) : DeepLinkType(uri), TransitionParamCreator {
        val transitionParam get() = createTransitionParam(uri)
    }

    /**
     * [WebViewParams] that can be used to navigate to web page.
     */
    class Web(val bundle: Bundle, uri: Uri?) : DeepLinkType(uri)

    /**
     * [Bundle] that can be used to navigate to Ranking page.
     */
    class Ranking(val bundle: Bundle, uri: Uri?) : DeepLinkType(uri)

    /**
     * [WebViewParams] that can be used to navigate to IchibaMail page.
     */
    class IchibaMail(val bundle: Bundle, uri: Uri?) : DeepLinkType(uri)

    /**
     * All parameters associated with the search.
     */
    class Search(val storeUUID: StoreUUID, uri: Uri?) : DeepLinkType(uri), TransitionParamCreator {
        val transitionParam get() = createTransitionParam(uri)
    }

    /**
     * Default Home deep link
     */
    class Home(uri: Uri?) : DeepLinkType(uri), TransitionParamCreator {
        val transitionParam get() = createTransitionParam(uri)
    }

    /**
     * [Intent] to present login screen when deep link URI contains `/login`.
     */
    class Login(val intent: Intent, uri: Uri?) : DeepLinkType(uri)

    /**
     * Shop intent for launching rakuten shop(shop deep link), with [ShopTopBuilder] that is used to create shop [Intent].
     */
    class ShopTop(val shopTopBuilder: ShopTopBuilder, uri: Uri?) : DeepLinkType(uri),
        TransitionParamCreator {
        val transitionParam get() = createTransitionParam(uri)
    }

    /**
     * For [Uri]s that couldn't be matched with any of the other [DeepLinkType]s.
     */
    class NoMatch(uri: Uri?) : DeepLinkType(uri)

    /**
     * Create [DeepLinkTrackerParam] using [this] as [DeepLinkType] while source URL from [referrer].
     * @param referrer of the deep link.
     */
    fun buildTrackerParam(referrer: Uri?): DeepLinkTrackerParam {
        return DeepLinkTrackerParam(this).applyDeepLink(uri, referrer)
    }
}
