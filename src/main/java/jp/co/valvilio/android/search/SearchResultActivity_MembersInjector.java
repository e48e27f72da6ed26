/*
 * Sets the injected fields of SearchResultActivity from providers: first the tracking and
 * cart-badge base fields through their own injectors, then fifteen fields of the activity itself.
 * injectMembers calls get() once on each provider per call and passes the value to a static setter
 * that assigns one field, so a field can also be set alone. The providers are public fields and
 * must all be set before injectMembers runs, because each is dereferenced without a check.
 */
package jp.co.valvilio.android.search;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.adapter.TabPagerAdapterFactory;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.preferences.CommunalService;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.ichiba.common.abtest.ABTestManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;

public final class SearchResultActivity_MembersInjector implements
        MembersInjector<SearchResultActivity> {
  public Provider<RatTracker> trackingRatTrackerProvider;

  public Provider<CartBadgeManager> cartBadgeManagerProvider;

  public Provider<RatTracker> cartBadgeRatTrackerProvider;

  /**
   * This provider and recentSearchHistoryManagerProvider both supply SearchHistoryManager but fill
   * different fields.
   */
  public Provider<SearchHistoryManager> searchHistoryManagerProvider;

  public Provider<Resources> resourcesProvider;

  public Provider<CommunalService> communalServiceProvider;

  public Provider<EventSettingsManager> eventSettingsManagerProvider;

  public Provider<TabPagerAdapterFactory> tabPagerAdapterFactoryProvider;

  public Provider<SearchManager> searchManagerProvider;

  public Provider<GenreRepository> genreRepositoryProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<FactoryManager> factoryManagerProvider;

  /**
   * A third RatTracker provider, besides the two base-class ones, fills the activity's own
   * ratTracker field.
   */
  public Provider<RatTracker> ratTrackerProvider;

  public Provider<ConfigManager> configManagerProvider;

  public Provider<SearchHistoryManager> recentSearchHistoryManagerProvider;

  public Provider<ABTestManager> abTestManagerProvider;

  public Provider<CommonConfigRepository> commonConfigRepositoryProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  @Override
  public void injectMembers(SearchResultActivity instance) {
    BaseTrackingActivity_MembersInjector.injectRatTracker(instance, trackingRatTrackerProvider.get());
    BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(instance, cartBadgeManagerProvider.get());
    BaseActivityWithCartBadge_MembersInjector.injectRatTracker(instance, cartBadgeRatTrackerProvider.get());
    injectSearchHistoryManager(instance, searchHistoryManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectCommunalService(instance, communalServiceProvider.get());
    injectEventSettingsManager(instance, eventSettingsManagerProvider.get());
    injectTabPagerAdapterFactory(instance, tabPagerAdapterFactoryProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
    injectGenreRepository(instance, genreRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectFactoryManager(instance, factoryManagerProvider.get());
    injectRatTracker(instance, ratTrackerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    // The recent-history manager comes from its own provider and is stored in historyManager,
    // while searchHistoryManager comes from searchHistoryManagerProvider.
    injectRecentSearchHistoryManager(instance, recentSearchHistoryManagerProvider.get());
    injectABTestManager(instance, abTestManagerProvider.get());
    injectCommonConfigRepository(instance, commonConfigRepositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  public static void injectSearchHistoryManager(SearchResultActivity instance,
      SearchHistoryManager searchHistoryManager) {
    instance.searchHistoryManager = searchHistoryManager;
  }

  /**
   * Resources are stored in mResources.
   */
  public static void injectResources(SearchResultActivity instance, Resources resources) {
    instance.mResources = resources;
  }

  /**
   * The communal service is stored in mCommunalService.
   */
  public static void injectCommunalService(SearchResultActivity instance,
      CommunalService communalService) {
    instance.mCommunalService = communalService;
  }

  public static void injectEventSettingsManager(SearchResultActivity instance,
      EventSettingsManager eventSettingsManager) {
    instance.eventSettingsManager = eventSettingsManager;
  }

  public static void injectTabPagerAdapterFactory(SearchResultActivity instance,
      TabPagerAdapterFactory tabPagerAdapterFactory) {
    instance.tabPagerAdapterFactory = tabPagerAdapterFactory;
  }

  public static void injectSearchManager(SearchResultActivity instance,
      SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  public static void injectGenreRepository(SearchResultActivity instance,
      GenreRepository genreRepository) {
    instance.genreRepository = genreRepository;
  }

  public static void injectMemberRepository(SearchResultActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectFactoryManager(SearchResultActivity instance,
      FactoryManager factoryManager) {
    instance.factoryManager = factoryManager;
  }

  public static void injectRatTracker(SearchResultActivity instance, RatTracker ratTracker) {
    instance.ratTracker = ratTracker;
  }

  public static void injectConfigManager(SearchResultActivity instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  /**
   * Target field is historyManager, not a field named after the parameter.
   */
  public static void injectRecentSearchHistoryManager(SearchResultActivity instance,
      SearchHistoryManager recentSearchHistoryManager) {
    instance.historyManager = recentSearchHistoryManager;
  }

  public static void injectABTestManager(SearchResultActivity instance,
      ABTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }

  public static void injectCommonConfigRepository(SearchResultActivity instance,
      CommonConfigRepository commonConfigRepository) {
    instance.commonConfigRepository = commonConfigRepository;
  }

  public static void injectSearchRepository(SearchResultActivity instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
