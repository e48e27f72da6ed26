/*
 * Builds ShopTopFragmentViewModel instances for Dagger from four providers: the application, an
 * item screen launcher, the shop top repository and a tracker. The constructor only stores the
 * providers. Each get() call takes one value from each provider and passes them, in that order, to
 * newInstance, which calls the view model constructor. create is a static wrapper around the
 * constructor, and newInstance lets a caller that already holds the four values skip the
 * providers.
 */
package jp.co.valvilio.ichiba.shop.top;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository;

public final class ShopTopFragmentViewModel_Factory implements Factory<ShopTopFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<ShopTopRepository> shopTopRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public ShopTopFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.shopTopRepositoryProvider = shopTopRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public ShopTopFragmentViewModel get() {
    // The providers are read on every call, not at construction, and no result is kept here, so
    // each call yields a new view model. Whether its dependencies are shared depends on how each
    // provider was bound.
    return newInstance(applicationProvider.get(), itemScreenLauncherProvider.get(), shopTopRepositoryProvider.get(), ratTrackerProvider.get());
  }

  public static ShopTopFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ShopTopRepository> shopTopRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new ShopTopFragmentViewModel_Factory(applicationProvider, itemScreenLauncherProvider, shopTopRepositoryProvider, ratTrackerProvider);
  }

  public static ShopTopFragmentViewModel newInstance(Application application,
      ItemScreenLauncher itemScreenLauncher, ShopTopRepository shopTopRepository,
      RatTracker ratTracker) {
    return new ShopTopFragmentViewModel(application, itemScreenLauncher, shopTopRepository, ratTracker);
  }
}
