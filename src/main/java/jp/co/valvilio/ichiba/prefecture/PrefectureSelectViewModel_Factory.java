/*
 * Builds PrefectureSelectViewModel instances for Dagger from three providers held in final fields.
 * get resolves the Application, RatTracker and PrefectureProvider providers in that order and
 * passes the results to newInstance, which calls the view model's constructor. create is a static
 * alternative to the constructor that takes the same three providers.
 */
package jp.co.valvilio.ichiba.prefecture;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class PrefectureSelectViewModel_Factory implements Factory<PrefectureSelectViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<PrefectureProvider> prefectureProviderProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public PrefectureSelectViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<PrefectureProvider> prefectureProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.prefectureProviderProvider = prefectureProviderProvider;
  }

  @Override
  public PrefectureSelectViewModel get() {
    // Each call asks every provider again and constructs a new view model, so two calls never
    // return the same instance. Whether the dependencies are shared depends on how each provider
    // is scoped.
    return newInstance(
        applicationProvider.get(), ratTrackerProvider.get(), prefectureProviderProvider.get());
  }

  public static PrefectureSelectViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<PrefectureProvider> prefectureProviderProvider) {
    return new PrefectureSelectViewModel_Factory(
        applicationProvider, ratTrackerProvider, prefectureProviderProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without wrapping
   * them in providers.
   */
  public static PrefectureSelectViewModel newInstance(
      Application application, RatTracker ratTracker, PrefectureProvider prefectureProvider) {
    return new PrefectureSelectViewModel(application, ratTracker, prefectureProvider);
  }
}
