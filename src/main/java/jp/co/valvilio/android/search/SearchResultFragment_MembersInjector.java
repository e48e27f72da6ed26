/*
 * Sets the injected fields of SearchResultFragment from providers, twenty-one in all, covering
 * search, login, history, tracking, adapter factories, configuration, ads, bookmarks and cookies.
 * injectMembers calls get() once on each provider per call and hands the value to a static setter
 * that assigns exactly one field, so any field can also be set alone. No base-class injector is
 * called here, so the fragment receives only these fields. Every provider field is public and must
 * be set before injectMembers runs, because each is dereferenced without a check.
 */
package jp.co.valvilio.android.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.FeatureFlag;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.search.brandbanner.BrandBannerService;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.abtest.ABTestManager;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
    public Provider<SearchManager> searchManagerProvider;

    public Provider<LoginService> loginServiceProvider;

    public Provider<SearchHistoryManager> searchHistoryManagerProvider;

    public Provider<EventSettingsManager> eventSettingsManagerProvider;

    public Provider<RatTracker> ratTrackerProvider;

    /**
     * The grid and list adapter factories come from separate providers and fill separate fields.
     */
    public Provider<SearchResultGridAdapterFactory> gridAdapterFactoryProvider;

    public Provider<SearchResultListAdapterFactory> listAdapterFactoryProvider;

    public Provider<FactoryManager> factoryManagerProvider;

    /**
     * This field is a Provider of PrefectureProvider; its get() yields the PrefectureProvider
     * stored in the fragment.
     */
    public Provider<PrefectureProvider> prefectureProvider;

    public Provider<FeatureFlag> featureFlagProvider;

    public Provider<BookmarkRepository> bookmarkRepositoryProvider;

    public Provider<ConfigManager> configManagerProvider;

    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    /**
     * This provider and searchHistoryManagerProvider both supply SearchHistoryManager, for the
     * fields recentSearchHistoryManager and searchHistoryManager.
     */
    public Provider<SearchHistoryManager> recentSearchHistoryManagerProvider;

    public Provider<ABTestManager> abTestManagerProvider;

    public Provider<CommonConfigRepository> commonConfigRepositoryProvider;

    public Provider<AdsRepository> adsRepositoryProvider;

    public Provider<BrandBannerService> brandBannerServiceProvider;

    public Provider<CookieHelper> cookieHelperProvider;

    /**
     * The in-app login manager is separate from loginServiceProvider, and the two fill different
     * fields.
     */
    public Provider<IchibaInAppLoginManager> inAppLoginManagerProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    @Override
    public void injectMembers(SearchResultFragment instance) {
        injectSearchManager(instance, searchManagerProvider.get());
        injectLoginService(instance, loginServiceProvider.get());
        injectSearchHistoryManager(instance, searchHistoryManagerProvider.get());
        injectEventSettingsManager(instance, eventSettingsManagerProvider.get());
        injectRatTracker(instance, ratTrackerProvider.get());
        // Both adapter factories are injected, so the fragment holds one for grid and one for list
        // display.
        injectGridAdapterFactory(instance, gridAdapterFactoryProvider.get());
        injectListAdapterFactory(instance, listAdapterFactoryProvider.get());
        injectFactoryManager(instance, factoryManagerProvider.get());
        injectPrefectureProvider(instance, prefectureProvider.get());
        injectFeatureFlag(instance, featureFlagProvider.get());
        injectBookmarkRepository(instance, bookmarkRepositoryProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectItemScreenLauncher(instance, itemScreenLauncherProvider.get());
        // The second SearchHistoryManager goes to recentSearchHistoryManager, kept apart from
        // searchHistoryManager set above.
        injectRecentSearchHistoryManager(instance, recentSearchHistoryManagerProvider.get());
        injectABTestManager(instance, abTestManagerProvider.get());
        injectCommonConfigRepository(instance, commonConfigRepositoryProvider.get());
        injectAdsRepository(instance, adsRepositoryProvider.get());
        injectBrandBannerService(instance, brandBannerServiceProvider.get());
        injectCookieHelper(instance, cookieHelperProvider.get());
        // The login manager is set late in the sequence, after the cookie helper.
        injectInAppLoginManager(instance, inAppLoginManagerProvider.get());
        injectSearchRepository(instance, searchRepositoryProvider.get());
    }

    public static void injectSearchManager(SearchResultFragment instance,
                                           SearchManager searchManager) {
        instance.searchManager = searchManager;
    }

    public static void injectLoginService(SearchResultFragment instance,
                                          LoginService loginService) {
        instance.loginService = loginService;
    }

    public static void injectSearchHistoryManager(SearchResultFragment instance,
                                                  SearchHistoryManager searchHistoryManager) {
        instance.searchHistoryManager = searchHistoryManager;
    }

    public static void injectEventSettingsManager(SearchResultFragment instance,
                                                  EventSettingsManager eventSettingsManager) {
        instance.eventSettingsManager = eventSettingsManager;
    }

    public static void injectRatTracker(SearchResultFragment instance, RatTracker ratTracker) {
        instance.ratTracker = ratTracker;
    }

    public static void injectGridAdapterFactory(SearchResultFragment instance,
                                                SearchResultGridAdapterFactory gridAdapterFactory) {
        instance.gridAdapterFactory = gridAdapterFactory;
    }

    public static void injectListAdapterFactory(SearchResultFragment instance,
                                                SearchResultListAdapterFactory listAdapterFactory) {
        instance.listAdapterFactory = listAdapterFactory;
    }

    public static void injectFactoryManager(SearchResultFragment instance,
                                            FactoryManager factoryManager) {
        instance.factoryManager = factoryManager;
    }

    /**
     * Assigns the PrefectureProvider value, not the Provider wrapper, to the fragment.
     */
    public static void injectPrefectureProvider(SearchResultFragment instance,
                                                PrefectureProvider prefectureProvider) {
        instance.prefectureProvider = prefectureProvider;
    }

    public static void injectFeatureFlag(SearchResultFragment instance,
                                         FeatureFlag featureFlag) {
        instance.featureFlag = featureFlag;
    }

    public static void injectBookmarkRepository(SearchResultFragment instance,
                                                BookmarkRepository bookmarkRepository) {
        instance.bookmarkRepository = bookmarkRepository;
    }

    public static void injectConfigManager(SearchResultFragment instance,
                                           ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectItemScreenLauncher(SearchResultFragment instance,
                                                ItemScreenLauncher itemScreenLauncher) {
        instance.itemScreenLauncher = itemScreenLauncher;
    }

    /**
     * Stored in recentSearchHistoryManager, which can hold a different instance from
     * searchHistoryManager.
     */
    public static void injectRecentSearchHistoryManager(SearchResultFragment instance,
                                                        SearchHistoryManager recentSearchHistoryManager) {
        instance.recentSearchHistoryManager = recentSearchHistoryManager;
    }

    public static void injectABTestManager(SearchResultFragment instance,
                                           ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }

    public static void injectCommonConfigRepository(SearchResultFragment instance,
                                                    CommonConfigRepository commonConfigRepository) {
        instance.commonConfigRepository = commonConfigRepository;
    }

    public static void injectAdsRepository(SearchResultFragment instance,
                                           AdsRepository adsRepository) {
        instance.adsRepository = adsRepository;
    }

    public static void injectBrandBannerService(SearchResultFragment instance, BrandBannerService brandBannerService) {
        instance.brandBannerService = brandBannerService;
    }

    public static void injectCookieHelper(SearchResultFragment instance, CookieHelper cookieHelper) {
        instance.cookieHelper = cookieHelper;
    }

    /**
     * The IchibaInAppLoginManager is stored in the field loginManager, while loginService holds
     * the separate LoginService.
     */
    public static void injectInAppLoginManager(SearchResultFragment instance, IchibaInAppLoginManager inAppLoginManager) {
        instance.loginManager = inAppLoginManager;
    }

    /**
     * The repository is assigned last in injectMembers.
     */
    public static void injectSearchRepository(SearchResultFragment instance, SearchRepository searchRepository) {
        instance.searchRepository = searchRepository;
    }
}
