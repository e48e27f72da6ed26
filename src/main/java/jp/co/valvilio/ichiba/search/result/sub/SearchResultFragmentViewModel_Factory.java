/*
 * Builds SearchResultFragmentViewModel objects from thirteen dependencies, each held as a Provider
 * field. The constructor, or the static create method, stores one provider per dependency. Each
 * later call to get asks every provider for a value and passes the thirteen results to
 * newInstance, which runs the view model constructor. newInstance can also be called on its own
 * with values already resolved, with no providers involved. The provider fields are final, so
 * every view model this factory returns draws its dependencies from the same thirteen sources
 * fixed at construction.
 */
package jp.co.valvilio.ichiba.search.result.sub;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

public final class SearchResultFragmentViewModel_Factory implements Factory<SearchResultFragmentViewModel> {
  /**
   * Supplies the Application passed first to the view model. Like the other twelve provider fields
   * below, it is final and assigned once in the constructor.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;

  public final Provider<IchibaInAppLoginManager> inAppLoginManagerProvider;

  public final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get runs. A null
   * provider is accepted here and only throws a NullPointerException later, when get calls it.
   */
  public SearchResultFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<CookieHelper> cookieHelperProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider,
      Provider<IchibaInAppLoginManager> inAppLoginManagerProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.configManagerProvider = configManagerProvider;
    this.defaultPrefectureProviderProvider = defaultPrefectureProviderProvider;
    this.inAppLoginManagerProvider = inAppLoginManagerProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor. It takes the same thirteen providers in the same order
   * as the fields, from applicationProvider through memberRepositoryProvider.
   */
  public static SearchResultFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<CookieHelper> cookieHelperProvider, Provider<ConfigManager> configManagerProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider,
      Provider<IchibaInAppLoginManager> inAppLoginManagerProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new SearchResultFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, itemScreenLauncherProvider, cookieHelperProvider, configManagerProvider, defaultPrefectureProviderProvider, inAppLoginManagerProvider, searchHistoryRepositoryProvider, searchRepositoryProvider, eventRepositoryProvider, bookmarkRepositoryProvider, adsRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Forwards already-resolved values, in the same order, to the view model constructor, so a
   * caller can build the view model without any Provider. The thirteen parameter types all differ,
   * so swapping two arguments in a call to this method fails to compile instead of silently mixing
   * dependencies.
   */
  public static SearchResultFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, ItemScreenLauncher itemScreenLauncher, CookieHelper cookieHelper,
      ConfigManager configManager, DefaultPrefectureProvider defaultPrefectureProvider,
      IchibaInAppLoginManager inAppLoginManager, SearchHistoryRepository searchHistoryRepository,
      SearchRepository searchRepository, EventRepository eventRepository,
      BookmarkRepository bookmarkRepository, AdsRepository adsRepository,
      MemberRepository memberRepository) {
    return new SearchResultFragmentViewModel(application, ratTracker, itemScreenLauncher, cookieHelper, configManager, defaultPrefectureProvider, inAppLoginManager, searchHistoryRepository, searchRepository, eventRepository, bookmarkRepository, adsRepository, memberRepository);
  }

  /**
   * Calls get once on each of the thirteen providers, left to right in Java's argument evaluation
   * order, then builds the view model through newInstance. Because newInstance uses new, every
   * call returns a distinct view model object. Whether the dependencies inside it are shared
   * between view models depends on what each provider returns.
   */
  @Override
  public SearchResultFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), itemScreenLauncherProvider.get(), cookieHelperProvider.get(), configManagerProvider.get(), defaultPrefectureProviderProvider.get(), inAppLoginManagerProvider.get(), searchHistoryRepositoryProvider.get(), searchRepositoryProvider.get(), eventRepositoryProvider.get(), bookmarkRepositoryProvider.get(), adsRepositoryProvider.get(), memberRepositoryProvider.get());
  }
}
