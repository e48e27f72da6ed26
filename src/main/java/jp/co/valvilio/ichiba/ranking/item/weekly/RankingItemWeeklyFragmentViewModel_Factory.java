/*
 * Creates RankingItemWeeklyFragmentViewModel objects from six providers: the Application, a
 * RatTracker, the RankingRepository, a ConfigManager, a LoginService and an ItemScreenLauncher.
 * The constructor and create store the providers without calling them. Every get() resolves all
 * six and passes them to newInstance, whose new expression yields a separate view model for each
 * call.
 */
package jp.co.valvilio.ichiba.ranking.item.weekly;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RankingItemWeeklyFragmentViewModel_Factory implements Factory<RankingItemWeeklyFragmentViewModel> {
  /**
   * The six provider fields match the view model constructor's parameter order and are consulted
   * anew on each get() call.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<RankingRepository> rankingRepositoryProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public RankingItemWeeklyFragmentViewModel_Factory(Provider<Application> applicationProvider,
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
  public RankingItemWeeklyFragmentViewModel get() {
    // Left-to-right argument evaluation queries the application provider first and the item screen
    // launcher last; a null provider field raises NullPointerException before the view model is
    // built.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), rankingRepositoryProvider.get(), configManagerProvider.get(), loginServiceProvider.get(), itemScreenLauncherProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order and no extra checks.
   */
  public static RankingItemWeeklyFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<ConfigManager> configManagerProvider, Provider<LoginService> loginServiceProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new RankingItemWeeklyFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, rankingRepositoryProvider, configManagerProvider, loginServiceProvider, itemScreenLauncherProvider);
  }

  /**
   * Builds the view model directly from resolved values; because get() also calls this, both
   * creation paths behave identically.
   */
  public static RankingItemWeeklyFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, RankingRepository rankingRepository, ConfigManager configManager,
      LoginService loginService, ItemScreenLauncher itemScreenLauncher) {
    return new RankingItemWeeklyFragmentViewModel(application, ratTracker, rankingRepository, configManager, loginService, itemScreenLauncher);
  }
}
