/*
 * Dagger factory for GenreTopRootFragmentViewModel. The Application, GenreRepository and
 * RatTracker providers are stored when the factory is built and resolved on each get, which passes
 * the three values to newInstance, so every call yields a new view model.
 */
package jp.co.valvilio.ichiba.genre.top.root;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;

public final class GenreTopRootFragmentViewModel_Factory implements Factory<GenreTopRootFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public GenreTopRootFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GenreRepository> genreRepositoryProvider, Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  /**
   * Only wraps the constructor; nothing is resolved here.
   */
  public static GenreTopRootFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<GenreRepository> genreRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new GenreTopRootFragmentViewModel_Factory(applicationProvider, genreRepositoryProvider, ratTrackerProvider);
  }

  /**
   * Code that already has the three values can build the view model here without providers; it
   * calls the constructor directly.
   */
  public static GenreTopRootFragmentViewModel newInstance(Application application,
      GenreRepository genreRepository, RatTracker ratTracker) {
    return new GenreTopRootFragmentViewModel(application, genreRepository, ratTracker);
  }

  @Override
  public GenreTopRootFragmentViewModel get() {
    // Resolves the three providers in constructor order on each call and caches nothing.
    return newInstance(applicationProvider.get(), genreRepositoryProvider.get(), ratTrackerProvider.get());
  }
}
