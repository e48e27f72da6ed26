/*
 * Defines the fixed set of row kinds for the top-screen list, each a parcelable singleton carrying
 * an integer code. The code can travel as a plain Int and is turned back into its singleton by
 * fromValue, while getIndex exposes the same code as a string. The Runa-ad rows share an
 * intermediate sealed parent so they can be matched as one group. Codes do not follow declaration
 * order, so lookups go through the code and never through position.
 */
package jp.co.valvilio.ichiba.feature.top.recyclerview

import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

/**
 * value is the integer code for each kind. Codes must stay unique: fromValue returns the first
 * matching branch, so a duplicate would make the later object unreachable by lookup.
 */
sealed class TopAdapterViewType(val value: Int) : Indexable, Parcelable {

    companion object {
        /**
         * Maps an integer code back to its singleton by comparing it against each object's value.
         * For example, 17 gives RunaAdSecond and 35 gives RunaAdFifth. Any code not listed,
         * including -1, yields Empty, so a newly added object also needs a branch here or it comes
         * back as Empty.
         */
        fun fromValue(value: Int) = when (value) {
            Header.value -> Header
            Footer.value -> Footer
            Emergency.value -> Emergency
            Login.value -> Login
            MemberInfo.value -> MemberInfo
            BigBanner.value -> BigBanner
            JSEventBanner.value -> JSEventBanner
            BenefitsStatus.value -> BenefitsStatus
            BenefitsStatusGuest.value -> BenefitsStatusGuest
            RunaAd.value -> RunaAd
            RunaAdSecond.value -> RunaAdSecond
            RunaAdThird.value -> RunaAdThird
            RunaAdFourth.value -> RunaAdFourth
            RunaAdFifth.value -> RunaAdFifth
            RunaAdSixth.value -> RunaAdSixth
            RunaAdBackup.value -> RunaAdBackup
            SubFestivalBannerA.value -> SubFestivalBannerA
            BrowsingHistoryItem.value -> BrowsingHistoryItem
            BrowsingHistoryRecommendItem.value -> BrowsingHistoryRecommendItem
            BookmarkItem.value -> BookmarkItem
            BuyAgain.value -> BuyAgain
            SuperDeal.value -> SuperDeal
            DisplayAds.value -> DisplayAds
            SmartCoupon.value -> SmartCoupon
            GenreWidget.value -> GenreWidget
            SubFestivalBannerB.value -> SubFestivalBannerB
            RankingItem.value -> RankingItem
            AppIntroduction.value -> AppIntroduction
            MakerRecommendItemRuna.value -> MakerRecommendItemRuna
            PlayInfo.value -> PlayInfo
            Settings.value -> Settings
            Maintenance.value -> Maintenance
            RecommendAd.value -> RecommendAd
            MNOBanner.value -> MNOBanner
            AppSpecialCampaign.value -> AppSpecialCampaign
            RecommendBanner.value -> RecommendBanner
            RecommendationSections.value -> RecommendationSections
            ServicesWidget.value -> ServicesWidget
            else -> Empty
        }
    }

    /**
     * Fallback kind with code -1, which is what fromValue returns for any unknown code.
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
    object BenefitsStatusGuest : TopAdapterViewType(33)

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

    /**
     * Sealed intermediate parent that adds no members of its own. It lets callers test for any
     * Runa-ad kind with a single is check; MakerRecommendItemRuna and RunaAdBackup also belong to
     * it.
     */
    sealed class RunaAdViewType(value: Int) : TopAdapterViewType(value)

    @Parcelize
    object RunaAd : RunaAdViewType(13)

    @Parcelize
    object RunaAdSecond : RunaAdViewType(17)

    @Parcelize
    object RunaAdThird : RunaAdViewType(20)

    @Parcelize
    object RunaAdSixth : RunaAdViewType(36)

    @Parcelize
    object RunaAdFifth : RunaAdViewType(35)

    @Parcelize
    object RunaAdFourth : RunaAdViewType(34)

    @Parcelize
    object DisplayAds : TopAdapterViewType(14)

    @Parcelize
    object RankingItem : TopAdapterViewType(22)

    @Parcelize
    object AppIntroduction : TopAdapterViewType(23)

    @Parcelize
    object BrowsingHistoryRecommendItem : TopAdapterViewType(16)

    @Parcelize
    object SmartCoupon : TopAdapterViewType(15)

    @Parcelize
    object GenreWidget : TopAdapterViewType(18)

    @Parcelize
    object RecommendBanner : TopAdapterViewType(24)

    @Parcelize
    object AppSpecialCampaign : TopAdapterViewType(21)

    @Parcelize
    object PlayInfo : TopAdapterViewType(27)

    @Parcelize
    object Settings : TopAdapterViewType(28)

    @Parcelize
    object SuperDeal : TopAdapterViewType(19)

    @Parcelize
    object MNOBanner : TopAdapterViewType(31)

    @Parcelize
    object RunaAdBackup : RunaAdViewType(38)

    @Parcelize
    object ServicesWidget : TopAdapterViewType(37)

    @Parcelize
    object Maintenance : TopAdapterViewType(29)

    @Parcelize
    object RecommendationSections : TopAdapterViewType(32)

    @Parcelize
    object MakerRecommendItemRuna : RunaAdViewType(26)

    @Parcelize
    object RecommendAd : TopAdapterViewType(30)

    /**
     * Returns the code as a decimal string, for example "13" for RunaAd, so a given kind always
     * produces the same index.
     */
    override fun getIndex(): String {
        return value.toString()
    }
}
