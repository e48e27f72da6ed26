/*
 * Creates RankingItemRealtimeFragmentViewModel objects from six providers: the Application, a
 * RatTracker, the RankingRepository, a ConfigManager, a LoginService and an ItemScreenLauncher.
 * Construction through the constructor or create only stores these providers. Each get() resolves
 * all six and forwards them to newInstance, which calls new, so no view model is ever reused
 * between calls.
 */
package jp.co.valvilio.ichiba.ranking.item.realtime;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RankingItemRealtimeFragmentViewModel_Factory implements Factory<RankingItemRealtimeFragmentViewModel> {
  /**
   * Fields mirror the view model constructor's parameter order, and each is read again on every
   * get() call rather than cached.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<RankingRepository> rankingRepositoryProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public RankingItemRealtimeFragmentViewModel_Factory(Provider<Application> applicationProvider,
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
  public RankingItemRealtimeFragmentViewModel get() {
    // Arguments are evaluated left to right, so the application provider is queried first and the
    // item screen launcher last; if any provider field is null, NullPointerException is thrown
    // before construction.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), rankingRepositoryProvider.get(), configManagerProvider.get(), loginServiceProvider.get(), itemScreenLauncherProvider.get());
  }

  /**
   * Static form of the constructor that takes the providers in the same order and does nothing
   * more.
   */
  public static RankingItemRealtimeFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<ConfigManager> configManagerProvider, Provider<LoginService> loginServiceProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new RankingItemRealtimeFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, rankingRepositoryProvider, configManagerProvider, loginServiceProvider, itemScreenLauncherProvider);
  }

  /**
   * Constructs the view model from resolved values without any provider; get() delegates here, so
   * both routes build it the same way.
   */
  public static RankingItemRealtimeFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, RankingRepository rankingRepository, ConfigManager configManager,
      LoginService loginService, ItemScreenLauncher itemScreenLauncher) {
    return new RankingItemRealtimeFragmentViewModel(application, ratTracker, rankingRepository, configManager, loginService, itemScreenLauncher);
  }
}
