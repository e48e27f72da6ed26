/*
 * Maps tab target strings from the home tab response to the fragment class each tab shows;
 * HomeFragmentViewModel.loadTabs uses fromValue to turn each entry into a TabInfoHolder.
 */
package jp.co.valvilio.ichiba.home

import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragment
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragment
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragment
import jp.co.valvilio.ichiba.roomfeed.RoomFeedFragment
import jp.co.valvilio.ichiba.top.TopFragment

abstract class HomeTab(val name: String, val fragmentClass: Class<*>) {
    object Top : HomeTab("top", TopFragment::class.java)
    object BrowsingHistory : HomeTab("browsingHistory", BrowsingHistoryMainFragment::class.java)
    object PurchaseHistory : HomeTab("purchaseHistory", PurchaseHistoryFragment::class.java)
    object Ranking : HomeTab("ranking", RankingItemMainFragment::class.java)
    object RoomFeed : HomeTab("roomfeed", RoomFeedFragment::class.java)

    companion object {
        /**
         * Matching is exact and case-sensitive, so "roomfeed" resolves but "roomFeed" does not;
         * null or any unlisted value returns null, and the caller skips that tab.
         */
        fun fromValue(value: String?): HomeTab? = when (value) {
            Top.name -> Top
            BrowsingHistory.name -> BrowsingHistory
            PurchaseHistory.name -> PurchaseHistory
            Ranking.name -> Ranking
            RoomFeed.name -> RoomFeed
            else -> null
        }
    }
}
