package unnamed

import android.net.Uri

import jp.co.valvilio.ichiba.framework.inflow.InflowType

object InflowResolver {
    fun resolveInflowType(uri: Uri): InflowType {
        // Branches run top to bottom and the first match wins. Host checks (affiliate, redirect,
        // RMP) come before path matchers, so a URL matching several resolves to the earliest.
        return when {
            // external rakuten
            AffiliateInflowHandler.isAffiliateHost(uri.host) -> {
                AffiliateInflowHandler.toAffiliateInflow(uri)
            }

            RakutenHostInflowHandler.isRakutenHost(uri.host) -> {
                RakutenHostInflowHandler.toRedirect(uri)
            }

            // rmp
            RmpInflowHandler.helper.isRmpHost(uri.host) -> {
                RmpInflowHandler.helper.toRmpInflowType(uri)
            }

            /*
            エントリポイントごとに同じurlが存在することがある
            必ず別々のurl matcherを作成すること
            */
            // headerコンテンツURL
            InflowHandler3.campaignHandler.matches(uri) -> {
                InflowHandler3.campaignHandler.toInflowType(uri)
            }

            // 検索結果URL
            isAllowedHost(InflowHandler4.searchHandler, uri.host) -> {
                InflowHandler4.searchHandler.toInflowType(uri)
            }

            // ランキングURL
            RankingLinkHelper.rankingHelper.matches(uri) -> {
                RankingLinkHelper.rankingHelper.toInflowType(uri)
            }

            // ホーム
            DeeplinkHandler.isHomeUri(uri) -> {
                DeeplinkHandler.toHomeAppLink(uri)
            }

            // コンテンツページ
            InflowLinkHandler3.links.isContentPageUrl(uri) -> {
                InflowLinkHandler3.links.toContentPageLink(uri)
            }

            // カテゴリーURL
            InflowHandler2.DEFAULT_HELPER.isCategoryUrl(uri) -> {
                InflowHandler2.DEFAULT_HELPER.toCategoryAppLink(uri)
            }

            // ショップURL
            InflowLinkHandler2.matcher.isRakutenUri(uri) -> {
                InflowLinkHandler2.matcher.toShopAppLink(uri)
            }

            // ショップカテゴリーURL
            InflowLinkHandler.DEFAULT.isShopItemUri(uri) -> {
                InflowLinkHandler.DEFAULT.toShopCategoryAppLink(uri)
            }

            // アイテム商品URL
            InflowHandler5.uriParser.isItemUri(uri) -> {
                InflowHandler5.uriParser.toItemScreenAppLink(uri)
            }

            // 検索URL
            InflowHandler6.HELPER.isSearchUri(uri) -> {
                InflowHandler6.HELPER.toSearchAppLink(uri)
            }

            // イベントURL
            InflowLinkHandler4.isEventUri(uri) -> {
                InflowLinkHandler4.toEventAppLink(uri)
            }

            // webURL
            InflowUrlHandler2.DEFAULT.isRakutenHost(uri) -> {
                InflowUrlHandler2.DEFAULT.toWebAppLink(uri)
            }

            // fmartURL
            InflowHelper2.factory.isFastDeliveryMartLink(uri) -> {
                InflowHelper2.factory.toSokuhaiAppLink(uri)
            }

            else -> InflowHandler.defaultHandler.toInflowType(uri)
        }
    }
}
