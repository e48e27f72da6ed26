/*
 * Creates RankingFragmentViewModel instances for Dagger from four providers: Application,
 * RatTracker, ItemScreenLauncher and ShopTopRepository. The providers are captured in the
 * constructor. get() resolves all four and passes them to newInstance, which calls the view model
 * constructor directly.
 */
package jp.co.valvilio.ichiba.shop.top.carea.ranking;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;

public final class RankingFragmentViewModel_Factory implements Factory<RankingFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<ShopTopRepository> shopTopRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory triggers no dependency
   * lookups.
   */
  public RankingFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.shopTopRepositoryProvider = shopTopRepositoryProvider;
  }

  /**
   * Resolves the providers in parameter order, Application, RatTracker, ItemScreenLauncher,
   * ShopTopRepository, and constructs a fresh view model every time.
   */
  @Override
  public RankingFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), itemScreenLauncherProvider.get(), shopTopRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static RankingFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider) {
    return new RankingFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, itemScreenLauncherProvider, shopTopRepositoryProvider);
  }

  /**
   * Direct constructor call used by get(). Its parameter order fixes the order in which get() must
   * pass resolved values.
   */
  public static RankingFragmentViewModel newInstance(Application application, RatTracker ratTracker,
      ItemScreenLauncher itemScreenLauncher, ShopTopRepository shopTopRepository) {
    return new RankingFragmentViewModel(application, ratTracker, itemScreenLauncher, shopTopRepository);
  }
}
