/*
 * Builds a GenreTopFragmentViewModel from three dependency providers. The constructor only stores
 * the providers. get() pulls one value from each and hands them to newInstance, which calls the
 * view model constructor. create() is a static route to the same factory.
 */
package jp.co.valvilio.ichiba.genre.top;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;

public final class GenreTopFragmentViewModel_Factory implements Factory<GenreTopFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public GenreTopFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public GenreTopFragmentViewModel get() {
    // Each call asks every provider again, in application, repository, tracker order, and builds a
    // fresh view model, so any sharing of those dependencies comes from the providers themselves.
    return newInstance(applicationProvider.get(), genreRepositoryProvider.get(), ratTrackerProvider.get());
  }

  /**
   * Adds nothing over the constructor; the parameter order must match it.
   */
  public static GenreTopFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<GenreRepository> genreRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new GenreTopFragmentViewModel_Factory(applicationProvider, genreRepositoryProvider, ratTrackerProvider);
  }

  /**
   * Skips the providers and forwards already-resolved values positionally, so it must track the
   * view model constructor's parameter order.
   */
  public static GenreTopFragmentViewModel newInstance(Application application,
      GenreRepository genreRepository, RatTracker ratTracker) {
    return new GenreTopFragmentViewModel(application, genreRepository, ratTracker);
  }
}
