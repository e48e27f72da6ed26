package unnamed

import android.net.Uri

import jp.co.valvilio.ichiba.framework.inflow.InflowType

object InflowResolver {
    fun resolveInflowType(uri: Uri): InflowType {
        // Branches run top to bottom and the first match wins. Host checks (affiliate, redirect,
        // RMP) come before path matchers, so a URL matching several resolves to the earliest.
        return when {
            // external rakuten
            AffiliateDeepLinkHelper.isAffiliateHost(uri.host) -> {
                AffiliateDeepLinkHelper.toAffiliateInflow(uri)
            }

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
            InflowHandler3.isCommonDeeplink(uri) -> {
                InflowHandler3.toCommonDeeplink(uri)
            }

            // MNO one-click link (its sign-up hosts)
            isAllowedHost(uri.host) -> {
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
            InflowLinkHandler3.isContentPageUrl(uri) -> {
                InflowLinkHandler3.toContentPageLink(uri)
            }

            // カテゴリーURL
            InflowHandler2.isCategoryUrl(uri) -> {
                InflowHandler2.toCategoryAppLink(uri)
            }

            // ショップURL
            InflowLinkHandler2.matcher.isRakutenUri(uri) -> {
                InflowLinkHandler2.matcher.toShopAppLink(uri)
            }

            // ショップカテゴリーURL
            InflowLinkHandler.isShopItemUri(uri) -> {
                InflowLinkHandler.toShopCategoryAppLink(uri)
            }

            // アイテム商品URL
            InflowHandler5.isItemUri(uri) -> {
                InflowHandler5.toItemScreenAppLink(uri)
            }

            // 検索URL
            InflowHandler6.HELPER.isSearchUri(uri) -> {
                InflowHandler6.HELPER.toSearchAppLink(uri)
            }

            // イベントURL
            with(InflowLinkHandler4) { uri.isEventUri } -> {
                with(InflowLinkHandler4) { uri.toEventAppLink }
            }

            // webURL
            InflowUrlHandler2.isSupportedHost(uri) -> {
                InflowUrlHandler2.toWebAppLink(uri)
            }

            // fmartURL
            SokuhaiInflowHelper.isFastDeliveryMartLink(uri) -> {
                SokuhaiInflowHelper.toSokuhaiAppLink(uri)
            }

            else -> InflowType.UnknownDeeplink(uri.toString())
        }
    }
}
