/*
 * Builds TopFragmentViewModel from sixteen dependencies: eight repositories, plus the application,
 * login manager, tracker, login service, notification manager, event handler, config manager and
 * cookie helper. The constructor stores one Provider per dependency. get() resolves all sixteen
 * and passes them to newInstance, and create is a static equivalent of the constructor. The
 * constructor, create, get, newInstance and the view model's constructor all use the same
 * parameter order, so adding or reordering a dependency means changing all five together.
 */
package jp.co.valvilio.ichiba.top;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.maintenanceinfo.repository.MaintenanceInfoRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.ichiba.top.repository.TopRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class TopFragmentViewModel_Factory implements Factory<TopFragmentViewModel> {
  /**
   * Each field holds a Provider rather than an instance, so nothing is resolved until get() runs.
   * All sixteen fields are final and set once in the constructor.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider;

  public final Provider<TopRepository> topRepositoryProvider;

  public final Provider<MaintenanceInfoRepository> maintenanceInfoRepositoryProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public final Provider<RankingRepository> rankingRepositoryProvider;

  public final Provider<PitariRepository> pitariRepositoryProvider;

  /**
   * EventHandler is not imported, so it comes from this same package, unlike the other fifteen
   * dependency types.
   */
  public final Provider<EventHandler> eventHandlerProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<CookieHelper> cookieHelperProvider;

  /**
   * Each of the sixteen providers has a distinct type, so passing arguments in the wrong order
   * fails to compile rather than quietly assigning a dependency to the wrong field.
   */
  public TopFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider, Provider<LoginService> loginServiceProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider,
      Provider<TopRepository> topRepositoryProvider,
      Provider<MaintenanceInfoRepository> maintenanceInfoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<PitariRepository> pitariRepositoryProvider,
      Provider<EventHandler> eventHandlerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<CookieHelper> cookieHelperProvider) {
    // These assignments only store the providers. None of them is invoked here, so constructing
    // the factory creates none of the dependencies.
    this.applicationProvider = applicationProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.browsingHistoryRepositoryProvider = browsingHistoryRepositoryProvider;
    this.topRepositoryProvider = topRepositoryProvider;
    this.maintenanceInfoRepositoryProvider = maintenanceInfoRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.pitariRepositoryProvider = pitariRepositoryProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.configManagerProvider = configManagerProvider;
    this.cookieHelperProvider = cookieHelperProvider;
  }

  @Override
  public TopFragmentViewModel get() {
    // All sixteen providers are queried on every call, left to right, and a new
    // TopFragmentViewModel is returned. If any provider throws, no view model is built and the
    // later providers are not called. Whether dependencies are shared across calls depends on each
    // provider's own scoping.
    return newInstance(applicationProvider.get(), ichibaInAppLoginManagerProvider.get(), ratTrackerProvider.get(), loginServiceProvider.get(), notificationManagerProvider.get(), adsRepositoryProvider.get(), bookmarkRepositoryProvider.get(), browsingHistoryRepositoryProvider.get(), topRepositoryProvider.get(), maintenanceInfoRepositoryProvider.get(), memberRepositoryProvider.get(), rankingRepositoryProvider.get(), pitariRepositoryProvider.get(), eventHandlerProvider.get(), configManagerProvider.get(), cookieHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same sixteen providers in the same order. It
   * adds no checks and simply returns a new factory.
   */
  public static TopFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider, Provider<LoginService> loginServiceProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider,
      Provider<TopRepository> topRepositoryProvider,
      Provider<MaintenanceInfoRepository> maintenanceInfoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<PitariRepository> pitariRepositoryProvider,
      Provider<EventHandler> eventHandlerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<CookieHelper> cookieHelperProvider) {
    return new TopFragmentViewModel_Factory(applicationProvider, ichibaInAppLoginManagerProvider, ratTrackerProvider, loginServiceProvider, notificationManagerProvider, adsRepositoryProvider, bookmarkRepositoryProvider, browsingHistoryRepositoryProvider, topRepositoryProvider, maintenanceInfoRepositoryProvider, memberRepositoryProvider, rankingRepositoryProvider, pitariRepositoryProvider, eventHandlerProvider, configManagerProvider, cookieHelperProvider);
  }

  /**
   * Lets a caller that already holds the sixteen resolved objects build the view model without
   * providers. The parameters are forwarded unchanged to the TopFragmentViewModel constructor.
   */
  public static TopFragmentViewModel newInstance(Application application,
      IchibaInAppLoginManager ichibaInAppLoginManager, RatTracker ratTracker,
      LoginService loginService, NotificationManager notificationManager,
      AdsRepository adsRepository, BookmarkRepository bookmarkRepository,
      BrowsingHistoryRepository browsingHistoryRepository, TopRepository topRepository,
      MaintenanceInfoRepository maintenanceInfoRepository, MemberRepository memberRepository,
      RankingRepository rankingRepository, PitariRepository pitariRepository,
      EventHandler eventHandler, ConfigManager configManager, CookieHelper cookieHelper) {
    return new TopFragmentViewModel(application, ichibaInAppLoginManager, ratTracker, loginService, notificationManager, adsRepository, bookmarkRepository, browsingHistoryRepository, topRepository, maintenanceInfoRepository, memberRepository, rankingRepository, pitariRepository, eventHandler, configManager, cookieHelper);
  }
}
