package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsRepositoryFactory;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsServiceCacheFactory;
import jp.co.valvilio.ichiba.ads.dagger.AdsModule_ProvideAdsServiceNetworkFactory;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache;
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkMainServiceLocalFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkRepositoryFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceCacheFactory;
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule_ProvideBookmarkServiceNetworkFactory;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache;
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork;
import jp.co.valvilio.ichiba.common.cache.CacheProvider;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventRepositoryFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceCacheFactory;
import jp.co.valvilio.ichiba.event.dagger.EventModule_ProvideEventServiceNetworkFactory;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.event.services.EventServiceCache;
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvideGenreRepositoryFactory;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvideGenreServiceCacheFactory;
import jp.co.valvilio.ichiba.genre.dagger.GenreModule_ProvidesGenreServiceNetworkFactory;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache;
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher_Factory;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.search.dagger.SearchComponent;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchHistoryRepositoryFactory;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchHistoryServiceDatabaseFactory;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchRepositoryFactory;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchServiceLocalFactory;
import jp.co.valvilio.ichiba.search.dagger.SearchModule_ProvideSearchServiceNetworkFactory;
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.asuraku.SearchFilterAsurakuFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.itemcondition.SearchFilterItemConditionFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.review.SearchFilterReviewFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.shop.SearchFilterShopFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.activity.SearchFilterSortingFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragmentViewModel;
import jp.co.valvilio.ichiba.search.filter.sections.sorttype.popup.SearchFilterSortingPopupFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.main.SearchMainFragmentViewModel;
import jp.co.valvilio.ichiba.search.main.SearchMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragmentViewModel;
import jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragmentViewModel;
import jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragmentViewModel;
import jp.co.valvilio.ichiba.search.refine.main.SearchRefineMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragmentViewModel;
import jp.co.valvilio.ichiba.search.result.main.SearchResultMainFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragmentViewModel;
import jp.co.valvilio.ichiba.search.result.sub.SearchResultFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.search.services.SearchHistoryServiceDatabase;
import jp.co.valvilio.ichiba.search.services.SearchServiceLocal;
import jp.co.valvilio.ichiba.search.services.SearchServiceNetwork;
import jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionFragmentViewModel;
import jp.co.valvilio.ichiba.search.suggestion.SearchSuggestionFragmentViewModel_Factory;
import jp.co.valvilio.ichiba.www.WebApi;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Holds the app-wide providers that the nested search component reads. SearchComponentImpl is an
 * inner class and reads these fields when it wires itself, so every provider here must be set
 * before initializeProviders runs. Any field still null at that point stays null inside the search
 * wiring.
 */
public final class DaggerSubcomponent implements Subcomponent {
  /**
   * These fields are public and not final. Replacing one after the search component is wired does
   * not reach factories that already hold the old value.
   */
  public Provider<AccountService> accountServiceProvider;
  public Provider<NotificationManager> notificationManagerProvider;
  public Provider<PitariRepository> pitariRepositoryProvider;
  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;
  public Provider<Application> applicationProvider;
  public Provider<RatTracker> ratTrackerProvider;
  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;
  public Provider<Context> contextProvider;
  public Provider<BffApi> bffApiProvider;
  public Provider<LoginService> loginServiceProvider;
  public Provider<CacheProvider> cacheProviderProvider;
  public Provider<MemberRepository> memberRepositoryProvider;
  public Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;
  public Provider<ConfigManager> configManagerProvider;
  public Provider<ItemDetailRepository> itemDetailRepositoryProvider;
  public Provider<IchibaClient> ichibaClientProvider;
  public Provider<RequestQueue> requestQueueProvider;
  public Provider<WebApi> webApiProvider;
  public Provider<CookieHelper> cookieHelperProvider;
  public Provider<AdjustTracker> adjustTrackerProvider;
  public Provider<PrefectureProvider> prefectureProviderProvider;
  public Provider<AnalyticsService> analyticsServiceProvider;
  public Provider<CartBadgeManager> cartBadgeManagerProvider;
  public Provider<RPointCardService> rPointCardServiceProvider;
  public Provider<VersioningManager> versioningManagerProvider;
  public Provider<WebViewCookieHelper> webViewCookieHelperProvider;
  public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
  public Provider<Environment> environmentProvider;
  public Provider<LoginManager> loginManagerProvider;
  /**
   * This is the only final dependency here. The search component's getters delegate to it rather
   * than to the provider fields above.
   */
  public final AppComponent appComponent;

  /**
   * Scope rule for the search graph: providers wrapped in DoubleCheck hand out one instance for
   * the life of this component. The event services, the event repository and itemScreenLauncher
   * are bare factories, so every get() builds a new one.
   */
  public final class SearchComponentImpl implements SearchComponent {
    public Provider<SearchHistoryServiceDatabase> searchHistoryServiceDatabase;

    public Provider<SearchHistoryRepository> searchHistoryRepository;

    public Provider<GenreServiceNetwork> genreServiceNetwork;

    public Provider<GenreServiceCache> genreServiceCache;

    public Provider<GenreRepository> genreRepository;

    public Provider<ItemScreenLauncher> itemScreenLauncher;

    public Provider<AdsServiceNetwork> adsServiceNetwork;

    public Provider<AdsServiceCache> adsServiceCache;

    public Provider<AdsRepository> adsRepository;

    public Provider<EventServiceNetwork> eventServiceNetwork;

    public Provider<EventServiceCache> eventServiceCache;

    public Provider<EventRepository> eventRepository;

    public Provider<SearchServiceLocal> searchServiceLocal;

    public Provider<SearchServiceNetwork> searchServiceNetwork;

    public Provider<SearchRepository> searchRepository;

    /**
     * Each view model has two fields. The typed one builds a fresh view model on every get(). The
     * ViewModel-typed binding is the memoized one, so callers that need a single shared instance
     * must use the binding.
     */
    public Provider<SearchMainFragmentViewModel> searchMainViewModel;

    public Provider<ViewModel> searchMainViewModelBinding;

    public Provider<SearchFilterAsurakuFragmentViewModel> asurakuFilterViewModel;

    public Provider<ViewModel> asurakuFilterViewModelBinding;

    public Provider<SearchFilterItemConditionFragmentViewModel> itemConditionFilterViewModel;

    public Provider<ViewModel> itemConditionFilterViewModelBinding;

    public Provider<SearchFilterReviewFragmentViewModel> reviewFilterViewModel;

    public Provider<ViewModel> reviewFilterViewModelBinding;

    public Provider<BookmarkMainServiceLocal> bookmarkMainServiceLocal;

    public Provider<BookmarkServiceNetwork> bookmarkServiceNetwork;

    public Provider<BookmarkServiceCache> bookmarkServiceCache;

    public Provider<BookmarkRepository> bookmarkRepository;

    public Provider<SearchFilterShopFragmentViewModel> searchFilterShopFragmentViewModel;

    public Provider<ViewModel> searchFilterShopFragmentViewModelProvider;

    public Provider<SearchFilterSortingFragmentViewModel> searchFilterSortingFragmentViewModel;

    public Provider<ViewModel> searchFilterSortingFragmentViewModelProvider;

    public Provider<SearchFilterSortingPopupFragmentViewModel> searchFilterSortingPopupFragmentViewModel;

    public Provider<ViewModel> searchFilterSortingPopupFragmentViewModelProvider;

    public Provider<SearchRefineMainFragmentViewModel> refineMainFragmentViewModel;

    public Provider<ViewModel> refineMainViewModelBinding;

    public Provider<SearchRefineFilterFragmentViewModel> refineFilterViewModel;

    public Provider<ViewModel> filterViewModelProvider;

    public Provider<SearchRefineHistoryFragmentViewModel> refineHistoryViewModel;

    public Provider<ViewModel> refineHistoryViewModelBinding;

    public Provider<SearchResultMainFragmentViewModel> resultMainViewModel;

    public Provider<ViewModel> resultMainViewModelBinding;

    public Provider<SearchResultFragmentViewModel> resultViewModel;

    public Provider<ViewModel> resultViewModelBinding;

    public Provider<SearchSuggestionFragmentViewModel> searchSuggestionFragmentViewModel;

    public Provider<ViewModel> searchSuggestionFragmentViewModelProvider;

    // Wires the search feature's services and repositories; each view model is also kept as a scoped ViewModel binding.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initializeProviders() {
      // Order matters throughout this method. Each create() receives the field's value at the
      // moment of the call. A line moved above the assignment of a provider it uses would pass
      // null, not the later value.
      this.eventServiceNetwork = EventModule_ProvideEventServiceNetworkFactory.create(ichibaClientProvider, requestQueueProvider);
      this.eventServiceCache = EventModule_ProvideEventServiceCacheFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider);
      // There is no DoubleCheck here, so each view model that asks for an EventRepository gets its
      // own repository with its own network and cache services. Wrapping this line would make them
      // share one instance.
      this.eventRepository = EventModule_ProvideEventRepositoryFactory.create(eventServiceNetwork, eventServiceCache);
      // DoubleCheck caches the first instance it builds and returns that same object afterwards,
      // even when several threads call get() at once.
      this.searchServiceLocal = DoubleCheck.provider(SearchModule_ProvideSearchServiceLocalFactory.create(contextProvider));
      this.searchServiceNetwork = DoubleCheck.provider(SearchModule_ProvideSearchServiceNetworkFactory.create(bffApiProvider, webApiProvider));
      // This needs searchServiceLocal and searchServiceNetwork assigned just above. The repository
      // is shared by every search view model below.
      this.searchRepository = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(searchServiceLocal, searchServiceNetwork, cookieHelperProvider, ratTrackerProvider));
      // The cast goes through the raw Provider type because Provider<SearchMainFragmentViewModel>
      // is not a Provider<ViewModel> under Java generics. The unchecked warning is suppressed on
      // the method for this reason. The inner assignment also stores the uncached factory in
      // searchMainViewModel.
      this.searchMainViewModelBinding = DoubleCheck.provider((Provider) (searchMainViewModel = SearchMainFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider, loginServiceProvider, defaultPrefectureProviderProvider, eventRepository, searchRepository)));
      this.asurakuFilterViewModelBinding = DoubleCheck.provider((Provider) (asurakuFilterViewModel = SearchFilterAsurakuFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider)));
      this.itemConditionFilterViewModelBinding = DoubleCheck.provider((Provider) (itemConditionFilterViewModel = SearchFilterItemConditionFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider)));
      this.reviewFilterViewModelBinding = DoubleCheck.provider((Provider) (reviewFilterViewModel = SearchFilterReviewFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider)));
      this.bookmarkMainServiceLocal = DoubleCheck.provider(BookmarkModule_ProvideBookmarkMainServiceLocalFactory.create(contextProvider));
      this.bookmarkServiceNetwork = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceNetworkFactory.create(bffApiProvider));
      this.bookmarkServiceCache = DoubleCheck.provider(BookmarkModule_ProvideBookmarkServiceCacheFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider));
      // The three bookmark services must be assigned before this line. The shop filter view model
      // on the next line takes the memoized repository.
      this.bookmarkRepository = DoubleCheck.provider(BookmarkModule_ProvideBookmarkRepositoryFactory.create(bookmarkMainServiceLocal, bookmarkServiceNetwork, bookmarkServiceCache));
      this.searchFilterShopFragmentViewModelProvider = DoubleCheck.provider((Provider) (searchFilterShopFragmentViewModel = SearchFilterShopFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider, bookmarkRepository, ichibaInAppLoginManagerProvider)));
      this.searchFilterSortingFragmentViewModelProvider = DoubleCheck.provider((Provider) (searchFilterSortingFragmentViewModel = SearchFilterSortingFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider)));
      this.searchFilterSortingPopupFragmentViewModelProvider = DoubleCheck.provider((Provider) (searchFilterSortingPopupFragmentViewModel = SearchFilterSortingPopupFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider)));
      this.refineMainViewModelBinding = DoubleCheck.provider((Provider) (refineMainFragmentViewModel = SearchRefineMainFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider, searchRepository)));
      // This passes the same dependency set, in the same order, as the main search view model. The
      // eventRepository it receives is still a fresh instance per view model.
      this.filterViewModelProvider = DoubleCheck.provider((Provider) (refineFilterViewModel = SearchRefineFilterFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider, loginServiceProvider, defaultPrefectureProviderProvider, eventRepository, searchRepository)));
      this.searchHistoryServiceDatabase = DoubleCheck.provider(SearchModule_ProvideSearchHistoryServiceDatabaseFactory.create(contextProvider));
      this.searchHistoryRepository = DoubleCheck.provider(SearchModule_ProvideSearchHistoryRepositoryFactory.create(searchHistoryServiceDatabase));
      // This view model depends on searchHistoryRepository, so it can only appear after that field
      // is set.
      this.refineHistoryViewModelBinding = DoubleCheck.provider((Provider) (refineHistoryViewModel = SearchRefineHistoryFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider, searchHistoryRepository, defaultPrefectureProviderProvider)));
      this.genreServiceNetwork = DoubleCheck.provider(GenreModule_ProvidesGenreServiceNetworkFactory.create(ichibaClientProvider, requestQueueProvider, bffApiProvider));
      this.genreServiceCache = DoubleCheck.provider(GenreModule_ProvideGenreServiceCacheFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider));
      this.genreRepository = DoubleCheck.provider(GenreModule_ProvideGenreRepositoryFactory.create(genreServiceNetwork, genreServiceCache));
      // This is the first user of genreRepository, which is why the genre wiring sits right above
      // it.
      this.resultMainViewModelBinding = DoubleCheck.provider((Provider) (resultMainViewModel = SearchResultMainFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider, searchRepository, eventRepository, genreRepository, defaultPrefectureProviderProvider, memberRepositoryProvider)));
      // This is a plain factory with no caching, so each view model that asks receives a new
      // launcher.
      this.itemScreenLauncher = ItemScreenLauncher_Factory.create(configManagerProvider, itemDetailRepositoryProvider);
      this.adsServiceNetwork = DoubleCheck.provider(AdsModule_ProvideAdsServiceNetworkFactory.create(ichibaClientProvider, requestQueueProvider));
      this.adsServiceCache = DoubleCheck.provider(AdsModule_ProvideAdsServiceCacheFactory.create(contextProvider, loginServiceProvider, cacheProviderProvider));
      this.adsRepository = DoubleCheck.provider(AdsModule_ProvideAdsRepositoryFactory.create(adsServiceNetwork, adsServiceCache));
      // This has the widest dependency list. By this point every search-level repository and
      // itemScreenLauncher must already be assigned, which is why it comes last but one.
      this.resultViewModelBinding = DoubleCheck.provider((Provider) (resultViewModel = SearchResultFragmentViewModel_Factory.create(applicationProvider, ratTrackerProvider, itemScreenLauncher, cookieHelperProvider, configManagerProvider, defaultPrefectureProviderProvider, ichibaInAppLoginManagerProvider, searchHistoryRepository, searchRepository, eventRepository, bookmarkRepository, adsRepository, memberRepositoryProvider)));
      this.searchSuggestionFragmentViewModelProvider = DoubleCheck.provider((Provider) (searchSuggestionFragmentViewModel = SearchSuggestionFragmentViewModel_Factory.create(applicationProvider, searchHistoryRepository, searchRepository, ratTrackerProvider, defaultPrefectureProviderProvider)));
    }

    @Override
    public NotificationSettingsManager getNotificationSettingsManager() {
      // If the app component returns null, checkNotNull throws a NullPointerException with this
      // message, so callers never receive null from this getter.
      return Preconditions.checkNotNull(appComponent.getNotificationSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NotificationManager getNotificationManager() {
      // This follows the same rule as the settings getter: a null from the app component becomes
      // an exception here. It is read on each call, not cached in this component.
      return Preconditions.checkNotNull(appComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
