/*
 * Sorts an incoming URL into a closed hierarchy of kinds, and each subclass carries the URL as
 * given. Every grouping level is sealed, so a when over InflowType, AppLink, MainAppLink or
 * ItemAppLink can be exhaustive without an else branch.
 */
package jp.co.valvilio.ichiba.framework.inflow

sealed class InflowType(val url: String) {
    class CommonDeeplink(url: String) : InflowType(url)
    class MnoOneClickDeeplink(url: String) : InflowType(url)
    class UnknownDeeplink(url: String) : InflowType(url)
    class Rmp(url: String) : InflowType(url)
    class Affiliate(url: String) : InflowType(url)
    class Redirect(url: String) : InflowType(url)

    /**
     * App links split into main-screen and item-level groups, plus several standalone kinds.
     */
    sealed class AppLink(url: String) : InflowType(url) {
        /**
         * Groups home, category, shop and content-page links so callers can match them together.
         */
        sealed class MainAppLink(url: String) : AppLink(url) {
            class HomeAppLink(url: String) : MainAppLink(url)
            class CategoryAppLink(url: String) : MainAppLink(url)
            class ShopAppLink(url: String) : MainAppLink(url)
            class ContentPageAppLink(url: String) : MainAppLink(url)
        }

        sealed class ItemAppLink(url: String) : AppLink(url) {
            class ShopCategoryAppLink(url: String) : ItemAppLink(url)
            class ItemScreenAppLink(url: String) : ItemAppLink(url)
        }

        class EventAppLink(url: String) : AppLink(url)
        class WebAppLink(url: String) : AppLink(url)
        class SearchAppLink(url: String) : AppLink(url)
        class SokuhaiMiniAppLink(url: String) : AppLink(url)
        class RankingAppLink(url: String) : AppLink(url)
    }
}
