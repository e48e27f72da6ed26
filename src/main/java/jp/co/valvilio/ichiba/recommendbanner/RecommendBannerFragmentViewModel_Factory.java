/*
 * Supplies RecommendBannerFragmentViewModel objects for Dagger. Each is built from an Application
 * and a RatTracker that are pulled from their two Providers every time get() runs. create() wraps
 * the providers, and newInstance() does the construction.
 */
package jp.co.valvilio.ichiba.recommendbanner;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class RecommendBannerFragmentViewModel_Factory implements Factory<RecommendBannerFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public RecommendBannerFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public RecommendBannerFragmentViewModel get() {
    // Both providers are asked on every call, so whether ViewModels share one Application or
    // tracker depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static RecommendBannerFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new RecommendBannerFragmentViewModel_Factory(
        applicationProvider, ratTrackerProvider);
  }

  public static RecommendBannerFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new RecommendBannerFragmentViewModel(application, ratTracker);
  }
}
