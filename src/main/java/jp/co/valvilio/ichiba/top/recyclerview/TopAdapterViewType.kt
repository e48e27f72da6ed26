/*
 * Gives each kind of top-screen entry a singleton object with a fixed integer code, and turns a
 * code back into its object through the companion's lookup. The codes run from 0 to 28, plus -1
 * for Empty. Each object can be put into a Parcel, so a chosen type can be saved and restored as
 * its object rather than as a raw number.
 */
package jp.co.valvilio.ichiba.top.recyclerview

import android.os.Parcelable
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize

/**
 * value is the code each object carries; the codes are all distinct, so fromValue(x.value) returns
 * x for every object.
 */
sealed class TopAdapterViewType(val value: Int) : Parcelable {
    /**
     * Parcelize on an object writes no fields and reads back the same singleton, so a restored
     * type still equals the original.
     */
    @Parcelize
    object Empty : TopAdapterViewType(-1)

    @Parcelize
    object Header : TopAdapterViewType(0)
    @Parcelize
    object Footer : TopAdapterViewType(1)

    @Parcelize
    object Emergency : TopAdapterViewType(2)
    @Parcelize
    object Login : TopAdapterViewType(3)

    @Parcelize
    object MemberInfo : TopAdapterViewType(4)

    @Parcelize
    object BigBanner : TopAdapterViewType(5)

    @Parcelize
    object JSEventBanner : TopAdapterViewType(6)

    @Parcelize
    object BenefitsStatus : TopAdapterViewType(7)

    @Parcelize
    object SubFestivalBannerA : TopAdapterViewType(8)

    @Parcelize
    object BrowsingHistoryItem : TopAdapterViewType(9)

    @Parcelize
    object BookmarkItem : TopAdapterViewType(10)

    @Parcelize
    object BuyAgain : TopAdapterViewType(11)

    @Parcelize
    object SubFestivalBannerB : TopAdapterViewType(12)

    @Parcelize
    object RunaAd : TopAdapterViewType(13)

    @Parcelize
    object DisplayAds : TopAdapterViewType(14)

    @Parcelize
    object SmartCoupon : TopAdapterViewType(15)

    @Parcelize
    object RecommendItem : TopAdapterViewType(16)

    @Parcelize
    object SuperDeal : TopAdapterViewType(17)

    @Parcelize
    object AppSpecialCampaign : TopAdapterViewType(18)

    @Parcelize
    object RankingItem : TopAdapterViewType(19)

    @Parcelize
    object AppIntroduction : TopAdapterViewType(20)

    @Parcelize
    object RecommendBanner : TopAdapterViewType(21)

    @Parcelize
    object MakerRecommendItemDFP : TopAdapterViewType(22)
    @Parcelize
    object MakerRecommendItemRuna : TopAdapterViewType(23)

    @Parcelize
    object Kuji : TopAdapterViewType(24)
    @Parcelize
    object Settings : TopAdapterViewType(25)
    @Parcelize
    object Maintenance : TopAdapterViewType(26)
    @Parcelize
    object RecommendAd : TopAdapterViewType(27)

    /**
     * MNOBanner holds 28, the highest code. A new object needs a code no other object uses and a
     * matching branch in fromValue; without the branch, its code decodes to Empty.
     */
    @Parcelize
    object MNOBanner : TopAdapterViewType(28)

    companion object {
        // Unknown values map to Empty.
        @JvmStatic
        fun fromValue(value: Int): TopAdapterViewType {
            // Each branch compares value with one object's code. Since the codes are distinct,
            // branch order does not change the result: RecommendItem's 16, listed near the end,
            // still matches. For example, fromValue(16) gives RecommendItem, while fromValue(29)
            // or fromValue(-5) gives Empty.
            return when (value) {
                Header.value -> Header
                Footer.value -> Footer
                Emergency.value -> Emergency
                Login.value -> Login
                MemberInfo.value -> MemberInfo
                BigBanner.value -> BigBanner
                JSEventBanner.value -> JSEventBanner
                BenefitsStatus.value -> BenefitsStatus
                SubFestivalBannerA.value -> SubFestivalBannerA
                BrowsingHistoryItem.value -> BrowsingHistoryItem
                BookmarkItem.value -> BookmarkItem
                BuyAgain.value -> BuyAgain
                SubFestivalBannerB.value -> SubFestivalBannerB
                RunaAd.value -> RunaAd
                DisplayAds.value -> DisplayAds
                SmartCoupon.value -> SmartCoupon
                SuperDeal.value -> SuperDeal
                AppSpecialCampaign.value -> AppSpecialCampaign
                RankingItem.value -> RankingItem
                AppIntroduction.value -> AppIntroduction
                RecommendBanner.value -> RecommendBanner
                MakerRecommendItemDFP.value -> MakerRecommendItemDFP
                MakerRecommendItemRuna.value -> MakerRecommendItemRuna
                Kuji.value -> Kuji
                Settings.value -> Settings
                Maintenance.value -> Maintenance
                RecommendAd.value -> RecommendAd
                RecommendItem.value -> RecommendItem
                MNOBanner.value -> MNOBanner
                else -> Empty
            }
        }
    }
}
