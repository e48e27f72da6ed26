/*
 * Supplies a fixed, ordered list of top-screen section types for each combination of tablet and
 * login state, plus a helper that keeps only the RunaAdViewType entries of a list. listFor only
 * picks one of four prebuilt lists and builds nothing. Every list starts with Emergency and ends
 * with Settings and Maintenance. The second entry is MemberInfo for logged-in users and Login for
 * guests. The lists differ mainly in which personal sections and RunaAd entries fill the middle.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.top.recyclerview.TopAdapterViewType

object TopAdapterViewTypeLists {
    /**
     * Keeps only the elements that are RunaAdViewType, in their original order, and returns them
     * typed as such; a list without any gives an empty list.
     */
    fun filterRunaAds(list: List<TopAdapterViewType>) = list.mapNotNull {
        it.takeIf { type -> type is TopAdapterViewType.RunaAdViewType }
                as? TopAdapterViewType.RunaAdViewType
    }

    /**
     * Returns one of the four shared list instances itself, not a copy; these properties are
     * initialized when the object is first accessed, so declaring them below the functions does
     * not matter.
     */
    fun listFor(isTablet: Boolean, isLogin: Boolean): List<TopAdapterViewType> {
        return if (isTablet) {
            if (isLogin) {
                tabletLoggedIn
            } else {
                tabletGuest
            }
        } else {
            if (isLogin) {
                phoneLoggedIn
            } else {
                phoneGuest
            }
        }
    }

    /**
     * Phone, logged in: 33 entries, and the only list carrying RunaAdBackup and RunaAd through
     * RunaAdSixth, spread between the content sections; RunaAdFourth comes after RunaAdSixth.
     */
    private val phoneLoggedIn = arrayListOf<TopAdapterViewType>(
        TopAdapterViewType.Emergency,
        TopAdapterViewType.MemberInfo,
        TopAdapterViewType.MNOBanner,
        TopAdapterViewType.BigBanner,
        TopAdapterViewType.JSEventBanner,
        TopAdapterViewType.BenefitsStatus,
        TopAdapterViewType.SubFestivalBannerA,
        TopAdapterViewType.ServicesWidget,
        TopAdapterViewType.BrowsingHistoryItem,
        TopAdapterViewType.BookmarkItem,
        TopAdapterViewType.RunaAdBackup,
        TopAdapterViewType.RecommendAd,
        TopAdapterViewType.BuyAgain,
        TopAdapterViewType.DisplayAds,
        TopAdapterViewType.RunaAd,
        TopAdapterViewType.SmartCoupon,
        TopAdapterViewType.BrowsingHistoryRecommendItem,
        TopAdapterViewType.RunaAdSecond,
        TopAdapterViewType.GenreWidget,
        TopAdapterViewType.SuperDeal,
        TopAdapterViewType.RunaAdThird,
        TopAdapterViewType.AppSpecialCampaign,
        TopAdapterViewType.RankingItem,
        TopAdapterViewType.MakerRecommendItemRuna,
        TopAdapterViewType.AppIntroduction,
        TopAdapterViewType.RecommendBanner,
        TopAdapterViewType.PlayInfo,
        TopAdapterViewType.RunaAdFifth,
        TopAdapterViewType.RecommendationSections,
        TopAdapterViewType.RunaAdSixth,
        TopAdapterViewType.RunaAdFourth,
        TopAdapterViewType.Settings,
        TopAdapterViewType.Maintenance
    )

    /**
     * Tablet, logged in: the phone list without its seven RunaAd entries, with SubFestivalBannerB
     * placed after DisplayAds, for 27 entries.
     */
    private val tabletLoggedIn = arrayListOf<TopAdapterViewType>(
        TopAdapterViewType.Emergency,
        TopAdapterViewType.MemberInfo,
        TopAdapterViewType.MNOBanner,
        TopAdapterViewType.BigBanner,
        TopAdapterViewType.JSEventBanner,
        TopAdapterViewType.BenefitsStatus,
        TopAdapterViewType.SubFestivalBannerA,
        TopAdapterViewType.ServicesWidget,
        TopAdapterViewType.BrowsingHistoryItem,
        TopAdapterViewType.BookmarkItem,
        TopAdapterViewType.RecommendAd,
        TopAdapterViewType.BuyAgain,
        TopAdapterViewType.DisplayAds,
        TopAdapterViewType.SubFestivalBannerB,
        TopAdapterViewType.SmartCoupon,
        TopAdapterViewType.BrowsingHistoryRecommendItem,
        TopAdapterViewType.GenreWidget,
        TopAdapterViewType.SuperDeal,
        TopAdapterViewType.AppSpecialCampaign,
        TopAdapterViewType.RankingItem,
        TopAdapterViewType.MakerRecommendItemRuna,
        TopAdapterViewType.AppIntroduction,
        TopAdapterViewType.RecommendBanner,
        TopAdapterViewType.PlayInfo,
        TopAdapterViewType.RecommendationSections,
        TopAdapterViewType.Settings,
        TopAdapterViewType.Maintenance
    )

    /**
     * Phone guest: Login and BenefitsStatusGuest replace MemberInfo and BenefitsStatus. The
     * history, bookmark, RecommendAd, BuyAgain, SmartCoupon and GenreWidget sections are absent,
     * and RunaAd is the only RunaAd entry.
     */
    private val phoneGuest = arrayListOf<TopAdapterViewType>(
        TopAdapterViewType.Emergency,
        TopAdapterViewType.Login,
        TopAdapterViewType.MNOBanner,
        TopAdapterViewType.BigBanner,
        TopAdapterViewType.JSEventBanner,
        TopAdapterViewType.BenefitsStatusGuest,
        TopAdapterViewType.SubFestivalBannerA,
        TopAdapterViewType.ServicesWidget,
        TopAdapterViewType.DisplayAds,
        TopAdapterViewType.RunaAd,
        TopAdapterViewType.SuperDeal,
        TopAdapterViewType.AppSpecialCampaign,
        TopAdapterViewType.RankingItem,
        TopAdapterViewType.MakerRecommendItemRuna,
        TopAdapterViewType.AppIntroduction,
        TopAdapterViewType.RecommendBanner,
        TopAdapterViewType.PlayInfo,
        TopAdapterViewType.RecommendationSections,
        TopAdapterViewType.Settings,
        TopAdapterViewType.Maintenance
    )

    /**
     * Tablet guest: identical to the phone guest list except that SubFestivalBannerB takes
     * RunaAd's place after DisplayAds; both guest lists hold 20 entries.
     */
    private val tabletGuest = arrayListOf<TopAdapterViewType>(
        TopAdapterViewType.Emergency,
        TopAdapterViewType.Login,
        TopAdapterViewType.MNOBanner,
        TopAdapterViewType.BigBanner,
        TopAdapterViewType.JSEventBanner,
        TopAdapterViewType.BenefitsStatusGuest,
        TopAdapterViewType.SubFestivalBannerA,
        TopAdapterViewType.ServicesWidget,
        TopAdapterViewType.DisplayAds,
        TopAdapterViewType.SubFestivalBannerB,
        TopAdapterViewType.SuperDeal,
        TopAdapterViewType.AppSpecialCampaign,
        TopAdapterViewType.RankingItem,
        TopAdapterViewType.MakerRecommendItemRuna,
        TopAdapterViewType.AppIntroduction,
        TopAdapterViewType.RecommendBanner,
        TopAdapterViewType.PlayInfo,
        TopAdapterViewType.RecommendationSections,
        TopAdapterViewType.Settings,
        TopAdapterViewType.Maintenance
    )
}
