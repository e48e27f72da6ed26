/*
 * Supplies GenreSearchMainFragmentViewModel instances built from an Application and a
 * GenreRepository. The constructor only stores the two providers, and get() resolves both on every
 * call before delegating to newInstance. Each get() therefore yields a new view model, while any
 * sharing of the repository is decided by the provider bound to it.
 */
package jp.co.valvilio.ichiba.genre.search.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.genre.repository.GenreRepository;

public final class GenreSearchMainFragmentViewModel_Factory implements Factory<GenreSearchMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  public GenreSearchMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GenreRepository> genreRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
  }

  @Override
  public GenreSearchMainFragmentViewModel get() {
    return newInstance(applicationProvider.get(), genreRepositoryProvider.get());
  }

  public static GenreSearchMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GenreRepository> genreRepositoryProvider) {
    return new GenreSearchMainFragmentViewModel_Factory(applicationProvider, genreRepositoryProvider);
  }

  public static GenreSearchMainFragmentViewModel newInstance(Application application,
      GenreRepository genreRepository) {
    // The two arguments have different types, so their order is checked at compile time against
    // the constructor.
    return new GenreSearchMainFragmentViewModel(application, genreRepository);
  }
}
