/*
 * Supplies GenreRankingFragmentViewModel instances built from an Application and a
 * GenreRepository. The constructor only stores the two providers, and nothing is resolved until
 * get(). get() reads both providers and delegates to newInstance, so each call yields a new view
 * model. create() and the public constructor are two equivalent ways to obtain the factory.
 */
package jp.co.valvilio.ichiba.genre.ranking;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.genre.repository.GenreRepository;

public final class GenreRankingFragmentViewModel_Factory implements Factory<GenreRankingFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  public GenreRankingFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GenreRepository> genreRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
  }

  @Override
  public GenreRankingFragmentViewModel get() {
    return newInstance(applicationProvider.get(), genreRepositoryProvider.get());
  }

  public static GenreRankingFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<GenreRepository> genreRepositoryProvider) {
    return new GenreRankingFragmentViewModel_Factory(applicationProvider, genreRepositoryProvider);
  }

  public static GenreRankingFragmentViewModel newInstance(Application application,
      GenreRepository genreRepository) {
    return new GenreRankingFragmentViewModel(application, genreRepository);
  }
}
