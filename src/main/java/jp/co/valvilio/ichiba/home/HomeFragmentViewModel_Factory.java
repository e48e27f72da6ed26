/*
 * Assembles a HomeFragmentViewModel from six injected dependencies. The constructor keeps one
 * provider per dependency. get() resolves all six and passes them to newInstance, which calls the
 * view model constructor with them in a fixed order. create() offers the same construction as a
 * static call, and newInstance can be used alone when the values are already resolved.
 */
package jp.co.valvilio.ichiba.home;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigHelper;
import jp.co.valvilio.ichiba.appupdateconfig.repository.AppUpdateConfigRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.home.repository.HomeRepository;

public final class HomeFragmentViewModel_Factory implements Factory<HomeFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<AppUpdateConfigRepository> appUpdateConfigRepositoryProvider;

  public final Provider<AppUpdateConfigHelper> appUpdateConfigHelperProvider;

  public final Provider<CommonConfigRepository> commonConfigRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  /**
   * Providers are stored, not called, so no dependency is created until get() runs.
   */
  public HomeFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AppUpdateConfigRepository> appUpdateConfigRepositoryProvider,
      Provider<AppUpdateConfigHelper> appUpdateConfigHelperProvider,
      Provider<CommonConfigRepository> commonConfigRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.appUpdateConfigRepositoryProvider = appUpdateConfigRepositoryProvider;
    this.appUpdateConfigHelperProvider = appUpdateConfigHelperProvider;
    this.commonConfigRepositoryProvider = commonConfigRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public HomeFragmentViewModel get() {
    // Providers are queried left to right, once each per call, and a new HomeFragmentViewModel is
    // built every time. If any provider throws, the later providers are not asked and no view
    // model is produced.
    return newInstance(applicationProvider.get(), homeRepositoryProvider.get(), appUpdateConfigRepositoryProvider.get(), appUpdateConfigHelperProvider.get(), commonConfigRepositoryProvider.get(), ratTrackerProvider.get());
  }

  /**
   * Static counterpart to the constructor with identical parameter order; it performs no checks of
   * its own.
   */
  public static HomeFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AppUpdateConfigRepository> appUpdateConfigRepositoryProvider,
      Provider<AppUpdateConfigHelper> appUpdateConfigHelperProvider,
      Provider<CommonConfigRepository> commonConfigRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new HomeFragmentViewModel_Factory(applicationProvider, homeRepositoryProvider, appUpdateConfigRepositoryProvider, appUpdateConfigHelperProvider, commonConfigRepositoryProvider, ratTrackerProvider);
  }

  /**
   * Values are forwarded positionally to the HomeFragmentViewModel constructor, so any change to
   * its parameters must be mirrored here, in get() and in the provider fields.
   */
  public static HomeFragmentViewModel newInstance(Application application,
      HomeRepository homeRepository, AppUpdateConfigRepository appUpdateConfigRepository,
      AppUpdateConfigHelper appUpdateConfigHelper,
      CommonConfigRepository commonConfigRepository, RatTracker ratTracker) {
    return new HomeFragmentViewModel(application, homeRepository, appUpdateConfigRepository, appUpdateConfigHelper, commonConfigRepository, ratTracker);
  }
}
