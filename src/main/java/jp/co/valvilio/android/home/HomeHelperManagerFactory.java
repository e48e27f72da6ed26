package jp.co.valvilio.android.home;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.home.banner.HomeFashionSectionHelperFactory;
import jp.co.valvilio.android.home.banner.HomeLuckyKujiSectionHelperFactory;
import jp.co.valvilio.android.home.banner.HomeTopBannerSectionHelperFactory;
import jp.co.valvilio.android.home.bookmark.HomeBookmarkSectionHelperFactory;
import jp.co.valvilio.android.home.browsinghistory.HomeBrowsingHistorySectionHelperFactory;
import jp.co.valvilio.android.home.campaign.HomeCampaignSectionHelperFactory;
import jp.co.valvilio.android.home.emergencyinfo.HomeEmergencySectionHelperFactory;
import jp.co.valvilio.android.home.emergencyinfo.HomeMaintenanceSectionHelperFactory;
import jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory;
import jp.co.valvilio.android.home.ranking.HomeRankingSectionHelperFactory;
import jp.co.valvilio.android.home.recentgenre.HomeRecentGenreSectionHelperFactory;
import jp.co.valvilio.android.home.search.HomeSearchSectionHelperFactory;
import jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory;
import jp.co.valvilio.android.home.smartcoupon.HomeSmartCouponSectionHelperFactory;
import jp.co.valvilio.android.rat.RatTracker;

/**
 * The factory of HomeHelperManager's @AutoFactory, written in the shape of the section helper
 * factories: the provided dependencies are held as providers and asked again on each create.
 */
public final class HomeHelperManagerFactory {
    private final Provider<HomeMappingService> mappingServiceProvider;
    private final Provider<HomeBrowsingHistorySectionHelperFactory> browsingHistoryFactoryProvider;
    private final Provider<HomeBookmarkSectionHelperFactory> bookmarkFactoryProvider;
    private final Provider<HomeCampaignSectionHelperFactory> campaignFactoryProvider;
    private final Provider<HomeMemberInfoSectionHelperFactory> memberInfoFactoryProvider;
    private final Provider<HomeRankingSectionHelperFactory> rankingFactoryProvider;
    private final Provider<HomeRecentGenreSectionHelperFactory> recentGenreFactoryProvider;
    private final Provider<HomeSearchSectionHelperFactory> searchFactoryProvider;
    private final Provider<HomeSmartCouponSectionHelperFactory> smartCouponFactoryProvider;
    private final Provider<HomeSettingsSectionHelperFactory> settingsFactoryProvider;
    private final Provider<HomeTopBannerSectionHelperFactory> topBannerFactoryProvider;
    private final Provider<HomeLuckyKujiSectionHelperFactory> luckyKujiFactoryProvider;
    private final Provider<HomeFashionSectionHelperFactory> fashionFactoryProvider;
    private final Provider<HomeEmergencySectionHelperFactory> emergencyFactoryProvider;
    private final Provider<HomeMaintenanceSectionHelperFactory> maintenanceFactoryProvider;

    @Inject
    public HomeHelperManagerFactory(Provider<HomeMappingService> mappingServiceProvider,
            Provider<HomeBrowsingHistorySectionHelperFactory> browsingHistoryFactoryProvider,
            Provider<HomeBookmarkSectionHelperFactory> bookmarkFactoryProvider,
            Provider<HomeCampaignSectionHelperFactory> campaignFactoryProvider,
            Provider<HomeMemberInfoSectionHelperFactory> memberInfoFactoryProvider,
            Provider<HomeRankingSectionHelperFactory> rankingFactoryProvider,
            Provider<HomeRecentGenreSectionHelperFactory> recentGenreFactoryProvider,
            Provider<HomeSearchSectionHelperFactory> searchFactoryProvider,
            Provider<HomeSmartCouponSectionHelperFactory> smartCouponFactoryProvider,
            Provider<HomeSettingsSectionHelperFactory> settingsFactoryProvider,
            Provider<HomeTopBannerSectionHelperFactory> topBannerFactoryProvider,
            Provider<HomeLuckyKujiSectionHelperFactory> luckyKujiFactoryProvider,
            Provider<HomeFashionSectionHelperFactory> fashionFactoryProvider,
            Provider<HomeEmergencySectionHelperFactory> emergencyFactoryProvider,
            Provider<HomeMaintenanceSectionHelperFactory> maintenanceFactoryProvider) {
        this.mappingServiceProvider = mappingServiceProvider;
        this.browsingHistoryFactoryProvider = browsingHistoryFactoryProvider;
        this.bookmarkFactoryProvider = bookmarkFactoryProvider;
        this.campaignFactoryProvider = campaignFactoryProvider;
        this.memberInfoFactoryProvider = memberInfoFactoryProvider;
        this.rankingFactoryProvider = rankingFactoryProvider;
        this.recentGenreFactoryProvider = recentGenreFactoryProvider;
        this.searchFactoryProvider = searchFactoryProvider;
        this.smartCouponFactoryProvider = smartCouponFactoryProvider;
        this.settingsFactoryProvider = settingsFactoryProvider;
        this.topBannerFactoryProvider = topBannerFactoryProvider;
        this.luckyKujiFactoryProvider = luckyKujiFactoryProvider;
        this.fashionFactoryProvider = fashionFactoryProvider;
        this.emergencyFactoryProvider = emergencyFactoryProvider;
        this.maintenanceFactoryProvider = maintenanceFactoryProvider;
    }

    public HomeHelperManager create(Context context, RatTracker tracker,
            HomeHelperManager.HomeManagerCallbacks callbacks) {
        return new HomeHelperManager(context, tracker, callbacks,
                mappingServiceProvider.get(),
                browsingHistoryFactoryProvider.get(),
                bookmarkFactoryProvider.get(),
                campaignFactoryProvider.get(),
                memberInfoFactoryProvider.get(),
                rankingFactoryProvider.get(),
                recentGenreFactoryProvider.get(),
                searchFactoryProvider.get(),
                smartCouponFactoryProvider.get(),
                settingsFactoryProvider.get(),
                topBannerFactoryProvider.get(),
                luckyKujiFactoryProvider.get(),
                fashionFactoryProvider.get(),
                emergencyFactoryProvider.get(),
                maintenanceFactoryProvider.get());
    }
}
