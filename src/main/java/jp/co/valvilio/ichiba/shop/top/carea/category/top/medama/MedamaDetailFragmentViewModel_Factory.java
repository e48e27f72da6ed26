/*
 * Creates MedamaDetailFragmentViewModel instances for Dagger from an Application provider and a
 * RatTracker provider. get() resolves both providers and forwards the values to newInstance, which
 * invokes the constructor.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.medama;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class MedamaDetailFragmentViewModel_Factory implements Factory<MedamaDetailFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public MedamaDetailFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  /**
   * Providers are read in constructor-argument order, Application then RatTracker. Every
   * invocation yields a new view model instance.
   */
  @Override
  public MedamaDetailFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get());
  }

  public static MedamaDetailFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider) {
    return new MedamaDetailFragmentViewModel_Factory(applicationProvider, ratTrackerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static MedamaDetailFragmentViewModel newInstance(Application application,
      RatTracker ratTracker) {
    return new MedamaDetailFragmentViewModel(application, ratTracker);
  }
}
