/*
 * Enumerates a closed set of named nodes as stateless singleton objects, all 41 of which extend
 * one sealed, Parcelable parent. Since every node is Parcelable, a Node can be placed in an Intent
 * or Bundle and read back as the same object, so callers can compare nodes by identity or switch
 * on them exhaustively.
 */
package jp.co.valvilio.ichiba.framework.deeplink.navigation

import android.os.Parcel
import android.os.Parcelable

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class Node : Parcelable {
    /**
     * Parcelize on an object writes no fields and restores the existing instance, so unparcelling
     * never creates a second Barcode.
     */
    @Parcelize object Barcode : Node()
    @Parcelize object Camera : Node()
    @Parcelize object Top : Node()
    @Parcelize object Main : Node()
    @Parcelize object Bookmark : Node()
    @Parcelize object Discovery : Node()
    @Parcelize object Home : Node()
    @Parcelize object Cart : Node()
    @Parcelize object Others : Node()
    @Parcelize object WebView : Node()
    @Parcelize object SearchMain : Node()
    @Parcelize object SearchRefine : Node()
    @Parcelize object SearchHistory : Node()
    @Parcelize object ShopTop : Node()
    @Parcelize object ShopCategory : Node()
    @Parcelize object ShopRanking : Node()
    @Parcelize object ShopCoupon : Node()
    @Parcelize object ShopReview : Node()
    @Parcelize object ItemShop : Node()
    @Parcelize object BrowsingHistoryShop : Node()
    @Parcelize object BookmarkShop : Node()
    @Parcelize object Item : Node()
    @Parcelize object ItemItem : Node()
    @Parcelize object ReviewItem : Node()
    @Parcelize object BrowsingHistoryItem : Node()
    @Parcelize object BookmarkItem : Node()
    @Parcelize object ShopItem : Node()
    @Parcelize object SearchResult : Node()
    @Parcelize object ReviewShop : Node()
    @Parcelize object Review : Node()
    @Parcelize object PurchaseHistory : Node()
    @Parcelize object ItemRankingRealtime : Node()
    @Parcelize object ItemRankingDaily : Node()
    @Parcelize object ItemRankingWeekly : Node()
    @Parcelize object ItemRanking : Node()
    @Parcelize object ShopTopics : Node()
    @Parcelize object BrowsingHistory : Node()
    @Parcelize object ShopCategorySet : Node()
    @Parcelize object ShopCategoryTop : Node()
    @Parcelize object ShopCategoryItem : Node()
    /**
     * A new node needs both object and Parcelize here, or it cannot be written to a Parcel like
     * the others.
     */
    @Parcelize object RoomFeed : Node()
}
