/*
 * Maps an incoming URI to an InflowType by trying host and path matchers in a fixed order and
 * converting with the first one that matches. A URI that fits several matchers therefore gets the
 * type of the earliest branch, so reordering branches changes results. Anything that matches
 * nothing becomes UnknownDeeplink holding the full URI string.
 */
package unnamed

import android.net.Uri

import jp.co.valvilio.ichiba.framework.inflow.InflowType

object InflowResolver {
    fun resolveInflowType(uri: Uri): InflowType {
        return when {
            // external rakuten
            AffiliateDeepLinkHelper.isAffiliateHost(uri.host) -> {
                AffiliateDeepLinkHelper.toAffiliateInflow(uri)
            }

            // Unlike the other host checks, this one takes a non-null host, so a URI without a
            // host is checked as an empty string.
            InflowHandler.isRedirectHost(uri.host.orEmpty()) -> {
                InflowHandler.toRedirect(uri)
            }

            // rmp
            RmpInflowHandler.isRmpHost(uri.host) -> {
                RmpInflowHandler.toRmpInflowType(uri)
            }

            /*
            エントリポイントごとに同じurlが存在することがある
            必ず別々のurl matcherを作成すること
            */
            // headerコンテンツURL
            CommonDeepLinkHelper.isCommonDeeplink(uri) -> {
                CommonDeepLinkHelper.toCommonDeeplink(uri)
            }

            // MNO one-click link (its sign-up hosts)
            isAllowedHost(uri.host) -> {
                // The whole URI, not just its host, is kept as a string in the result.
                InflowType.MnoOneClickDeeplink(uri.toString())
            }

            // ランキングURL
            RankingLinkHelper.isRankingUri(uri) -> {
                RankingLinkHelper.toRankingAppLink(uri)
            }

            // ホーム
            DeeplinkHandler.isHomeUri(uri) -> {
                DeeplinkHandler.toHomeAppLink(uri)
            }

            // コンテンツページ
            ContentPageLinkHelper.isContentPageUrl(uri) -> {
                ContentPageLinkHelper.toContentPageLink(uri)
            }

            // カテゴリーURL
            CategoryLinkHelper.isCategoryUrl(uri) -> {
                CategoryLinkHelper.toCategoryAppLink(uri)
            }

            // ショップURL
            ShopAppLinkHelper.matcher.isRakutenUri(uri) -> {
                ShopAppLinkHelper.matcher.toShopAppLink(uri)
            }

            // ショップカテゴリーURL
            InflowLinkHandler.isShopItemUri(uri) -> {
                InflowLinkHandler.toShopCategoryAppLink(uri)
            }

            // アイテム商品URL
            ItemScreenLinkHelper.isItemUri(uri) -> {
                ItemScreenLinkHelper.toItemScreenAppLink(uri)
            }

            // 検索URL
            SearchLinkHelper.HELPER.isSearchUri(uri) -> {
                SearchLinkHelper.HELPER.toSearchAppLink(uri)
            }

            // イベントURL
            with(EventLinkHelper) { uri.isEventUri } -> {
                with(EventLinkHelper) { uri.toEventAppLink }
            }

            // webURL
            WebLinkHelper.isSupportedHost(uri) -> {
                WebLinkHelper.toWebAppLink(uri)
            }

            // fmartURL
            SokuhaiInflowHelper.isFastDeliveryMartLink(uri) -> {
                SokuhaiInflowHelper.toSokuhaiAppLink(uri)
            }

            else -> InflowType.UnknownDeeplink(uri.toString())
        }
    }
}
