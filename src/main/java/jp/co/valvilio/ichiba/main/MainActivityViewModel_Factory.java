/*
 * Builds MainActivityViewModel instances for dependency injection from six providers, one for each
 * constructor argument. get asks every provider for its value and passes the results to
 * newInstance, which calls the constructor, so each get yields a new view model. Whether the
 * dependencies themselves are shared depends on the providers supplied. create and the constructor
 * are equivalent ways to build the factory.
 */
package jp.co.valvilio.ichiba.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.deeplink.helper.DeepLinkHelper;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.sdtd.user.LoginService;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<DeepLinkHelper> deepLinkHelperProvider;

  public final Provider<AdjustTracker> adjustTrackerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public MainActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginService> loginServiceProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<DeepLinkHelper> deepLinkHelperProvider, Provider<AdjustTracker> adjustTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    this.applicationProvider = applicationProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Providers are queried in constructor-argument order, application first and item screen
    // launcher last; a provider that throws stops the build before the view model is created.
    return newInstance(applicationProvider.get(), loginServiceProvider.get(), ratTrackerProvider.get(), deepLinkHelperProvider.get(), adjustTrackerProvider.get(), itemScreenLauncherProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<LoginService> loginServiceProvider,
      Provider<RatTracker> ratTrackerProvider, Provider<DeepLinkHelper> deepLinkHelperProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new MainActivityViewModel_Factory(applicationProvider, loginServiceProvider, ratTrackerProvider, deepLinkHelperProvider, adjustTrackerProvider, itemScreenLauncherProvider);
  }

  /**
   * Static, so a caller that already holds every dependency can build the view model without a
   * factory.
   */
  public static MainActivityViewModel newInstance(Application application,
      LoginService loginService, RatTracker ratTracker, DeepLinkHelper deepLinkHelper,
      AdjustTracker adjustTracker, ItemScreenLauncher itemScreenLauncher) {
    return new MainActivityViewModel(application, loginService, ratTracker, deepLinkHelper, adjustTracker, itemScreenLauncher);
  }
}
