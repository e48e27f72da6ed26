/*
 * Builds GenreEventBannerFragmentViewModel instances from two injected providers, one for the
 * Application and one for a RatTracker. get() resolves both providers at call time and hands the
 * values to newInstance. Every get() call therefore constructs a fresh view model, while the
 * providers decide whether the dependencies themselves are shared.
 */
package jp.co.valvilio.ichiba.genre.eventbanner;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class GenreEventBannerFragmentViewModel_Factory implements Factory<GenreEventBannerFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public GenreEventBannerFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public GenreEventBannerFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static GenreEventBannerFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new GenreEventBannerFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  /**
   * Takes already-resolved values and calls the view model constructor directly, so callers that
   * hold an Application and a RatTracker can skip the providers.
   */
  public static GenreEventBannerFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new GenreEventBannerFragmentViewModel(application, ratTracker);
  }
}
