/*
 * Declares the contract for opening the item page: an interface extending Navigator with a
 * fragment factory and an intent factory, plus the types that describe how the page is reached. A
 * companion-level in-memory map lets a caller park an object under a random UUID string and hand
 * on only that string. The receiver reads the object back with getBundleData and then calls
 * deleteBundleData, because nothing else removes entries. Purchase type, landing page and entry
 * point are sealed Parcelable hierarchies, so they can be written into a Parcel. The entry point
 * also supplies an Int value and a scid string.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import java.util.UUID
import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Navigator to Actual item page
 */
interface ItemNavigator : Navigator {
    companion object {
        /**
         * One map shared by every caller through the companion object. An entry stays until
         * deleteBundleData removes it, because neither storing nor reading drops anything.
         */
        @VisibleForTesting
        var bundleMap = mutableMapOf<String, Any?>()

        @IgnoreTestReportGenerated(reason = "There is nothing to test")
        const val EXTRA_BUNDLE_UUID: String = "EXTRA_BUNDLE_UUID"

        // Keeps the data in memory under a random id that can be passed along instead of the data itself
        fun storeBundleData(data: Any?): String? {
            // Null data stores nothing and returns null, so the caller has no id to pass on, and a
            // later getBundleData(null) also returns null.
            if (data == null) return null
            // Each call draws a fresh random UUID, so storing the same object twice makes two
            // separate entries, and each one needs its own delete.
            val bundleId = UUID.randomUUID().toString()
            bundleMap[bundleId] = data
            return bundleId
        }

        @Throws(ClassCastException::class)
        fun <T> getBundleData(bundleId: String?): T? {
            // A null id, an unknown id or an already deleted id all give null here. A successful
            // read leaves the entry in the map.
            val bundleData = bundleMap.getOrDefault(bundleId, null)
            // T is erased, so this cast is not checked at this point. A wrong type only throws
            // ClassCastException where the caller's code first uses the result as its concrete
            // type.
            return if (bundleData != null) (bundleData as T) else null
        }

        fun deleteBundleData(bundleId: String?) {
            // Removing a null, unknown or already removed id leaves the map unchanged, so repeated
            // deletes do nothing.
            bundleMap.remove(bundleId)
        }
    }

    /**
     * Each object carries the string that parse maps back to it, which lets the purchase type
     * round-trip through plain text.
     */
    sealed class NavigatorPurchaseType(val type: String) : Parcelable {

        @Parcelize
        data object Normal : NavigatorPurchaseType("normal")

        @Parcelize
        data object Subscription : NavigatorPurchaseType("subscription")

        @Parcelize
        data object Unknown : NavigatorPurchaseType("unknown")

        companion object {

            fun parse(type: String?): NavigatorPurchaseType {

                // Matching is exact and case-sensitive. For example, parse("subscription") gives
                // Subscription, while parse("Subscription"), parse(null) and parse("unknown") all
                // reach the else branch and give Unknown.
                return when (type) {
                    Normal.type -> Normal
                    Subscription.type -> Subscription
                    else -> Unknown
                }
            }
        }
    }

    /**
     * Chooses where the item flow lands: either the plain item page, or the basket screen carrying
     * its PurchaseOverlayNavigatorParam.
     */
    sealed class LandingPage : Parcelable {
        @Parcelize
        object Item: LandingPage()

        @Parcelize
        data class BasketScreen(
            val param: PurchaseOverlayNavigatorParam
        ): LandingPage()
    }

    interface ItemEntryPointContract {
        /**
         * This default scid is used by every entry point that does not override it. For example,
         * AppLink, BTO, Feed and Unknown all return "wi_ich_androidapp_item".
         */
        fun getScid(): String = "wi_ich_androidapp_item"
    }

    /**
     * Each entry point pairs an Int value with a scid from ItemEntryPointContract. Unknown uses 0
     * and PopupMenu uses -1.
     */
    sealed class EntryPoint(val value: Int) : Parcelable, ItemEntryPointContract {

        @Parcelize
        object Ad : EntryPoint(5) {
            /**
             * Ad is the only entry point whose scid ends in "_cpc". The other overrides name their
             * own source screen.
             */
            override fun getScid(): String = "wi_ich_androidapp_item_cpc"
        }

        @Parcelize
        object AppLink : EntryPoint(24)

        @Parcelize
        object BTO : EntryPoint(25)

        @Parcelize
        object BigBanner : EntryPoint(31)

        @Parcelize
        object BookmarkHome : EntryPoint(8) {
            override fun getScid(): String = "wi_ich_androidapp_item_bookmark_home"
        }

        @Parcelize
        object BookmarkItem : EntryPoint(1) {
            override fun getScid(): String = "wi_ich_androidapp_item_bookmark"
        }

        @Parcelize
        object BrowsingHistoryHome : EntryPoint(10) {
            override fun getScid(): String = "wi_ich_androidapp_item_browsing_home"
        }

        @Parcelize
        object BrowsingHistoryItem : EntryPoint(9) {
            override fun getScid(): String = "wi_ich_androidapp_item_browsing"
        }

        @Parcelize
        object BrowsingHistoryRecommendItem : EntryPoint(22)

        @Parcelize
        object BundleRecommendation : EntryPoint(27)

        @Parcelize
        object BuyAgain : EntryPoint(22) {
            override fun getScid(): String = "wi_ich_androidapp_item_buy_again"
        }

        @Parcelize
        object DeepLink : EntryPoint(29)

        @Parcelize
        object DisplayAd : EntryPoint(19)

        @Parcelize
        data object Feed : EntryPoint(34)

        @Parcelize
        object RoomFeed : EntryPoint(20)

        @Parcelize
        object GenreAd : EntryPoint(14) {
            override fun getScid(): String = "wi_ich_androidapp_item_search_genreThumbnail"
        }

        @Parcelize
        object HybridSearch : EntryPoint(16) {
            override fun getScid(): String = "wi_ich_androidapp_item_search_hybrid"
        }

        @Parcelize
        object InShopItem : EntryPoint(15) {
            override fun getScid(): String = "wi_ich_androidapp_inshopsearch"
        }

        @Parcelize
        object InShopSearch : EntryPoint(6) {
            override fun getScid(): String = "wi_ich_androidapp_inshopsearch"
        }

        @Parcelize
        object NormalSearch : EntryPoint(4) {
            override fun getScid(): String = "wi_ich_androidapp_item_search"
        }

        @Parcelize
        object NormalSearchWithEvent : EntryPoint(13)

        @Parcelize
        object Notification : EntryPoint(30)

        @Parcelize
        object PopupMenu : EntryPoint(-1)

        @Parcelize
        object PurchaseHistory : EntryPoint(11) {
            override fun getScid(): String = "wi_ich_androidapp_item_purchase"
        }

        @Parcelize
        object RankingGenreTop : EntryPoint(18) {
            override fun getScid(): String = "wi_ich_androidapp_item_ranking_genretop"
        }

        @Parcelize
        object RankingHome : EntryPoint(12) {
            override fun getScid(): String = "wi_ich_androidapp_item_ranking_home"
        }

        @Parcelize
        object RankingItem : EntryPoint(2) {
            override fun getScid(): String = "wi_ich_androidapp_item_ranking"
        }

        @Parcelize
        object Recommend : EntryPoint(3) {
            override fun getScid(): String = "wi_ich_androidapp_item_recommend"
        }

        @Parcelize
        object RecommendAd : EntryPoint(32)

        @Parcelize
        object ShopMedama : EntryPoint(23)

        @Parcelize
        object ShopRanking : EntryPoint(21) {
            override fun getScid(): String = "wi_ich_androidapp_shop_ranking"
        }

        @Parcelize
        object ShopTop : EntryPoint(33)

        @Parcelize
        object SmartCoupon : EntryPoint(17)

        @Parcelize
        object SuperDeal : EntryPoint(28)

        @Parcelize
        object Unknown : EntryPoint(0)

        @Parcelize
        object VoiceSearch : EntryPoint(7) {
            override fun getScid(): String = "wi_ich_androidapp_item_search_voice"
        }

        @Parcelize
        object WebView : EntryPoint(26)
    }

    /**
     * Unlike createIntent, this takes no Context or ItemNavigatorParam, so the returned fragment
     * receives no item parameter through this call.
     */
    fun createItemFragment(): Fragment

    /**
     * Create intent to item page
     */
    fun createIntent(context: Context, param: ItemNavigatorParam): Intent
}
