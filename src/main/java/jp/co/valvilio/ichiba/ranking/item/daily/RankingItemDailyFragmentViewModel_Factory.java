/*
 * Builds RankingItemDailyFragmentViewModel objects for Dagger from six providers: the Application,
 * a RatTracker, the RankingRepository, a ConfigManager, a LoginService and an ItemScreenLauncher.
 * The constructor and create only store the providers, and nothing is resolved until get() runs.
 * Each get() asks every provider for a value and passes the results to newInstance, which uses
 * new, so every call returns a distinct view model.
 */
package jp.co.valvilio.ichiba.ranking.item.daily;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RankingItemDailyFragmentViewModel_Factory implements Factory<RankingItemDailyFragmentViewModel> {
  /**
   * Providers are held instead of values so that dependencies are resolved when get() is called;
   * the six fields follow the view model constructor's parameter order.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<RankingRepository> rankingRepositoryProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public RankingItemDailyFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<ConfigManager> configManagerProvider, Provider<LoginService> loginServiceProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
  }

  @Override
  public RankingItemDailyFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // application first and item screen launcher last; a null provider field throws
    // NullPointerException before any view model exists.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), rankingRepositoryProvider.get(), configManagerProvider.get(), loginServiceProvider.get(), itemScreenLauncherProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order, adding no checks or caching.
   */
  public static RankingItemDailyFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<ConfigManager> configManagerProvider, Provider<LoginService> loginServiceProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new RankingItemDailyFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, rankingRepositoryProvider, configManagerProvider, loginServiceProvider, itemScreenLauncherProvider);
  }

  /**
   * Builds the view model from already resolved values and skips the providers; get() goes through
   * here too, so both paths construct it identically.
   */
  public static RankingItemDailyFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, RankingRepository rankingRepository, ConfigManager configManager,
      LoginService loginService, ItemScreenLauncher itemScreenLauncher) {
    return new RankingItemDailyFragmentViewModel(application, ratTracker, rankingRepository, configManager, loginService, itemScreenLauncher);
  }
}
