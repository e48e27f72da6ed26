/*
 * Creates GenreRankingRootFragmentViewModel instances from providers of an Application, a
 * GenreRepository, a LoginService and a RatTracker. The constructor and create() only keep the
 * four providers. get() resolves them in declaration order and passes the results to newInstance,
 * which calls the view model constructor, so each get() returns a new instance.
 */
package jp.co.valvilio.ichiba.genre.ranking.root;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class GenreRankingRootFragmentViewModel_Factory implements Factory<GenreRankingRootFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public GenreRankingRootFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<LoginService> loginServiceProvider, Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public GenreRankingRootFragmentViewModel get() {
    // Unlike the child ranking factory, this one requests no RankingRepository and no
    // EventHandler.
    return newInstance(applicationProvider.get(), genreRepositoryProvider.get(), loginServiceProvider.get(), ratTrackerProvider.get());
  }

  public static GenreRankingRootFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<GenreRepository> genreRepositoryProvider,
      Provider<LoginService> loginServiceProvider, Provider<RatTracker> ratTrackerProvider) {
    return new GenreRankingRootFragmentViewModel_Factory(applicationProvider, genreRepositoryProvider, loginServiceProvider, ratTrackerProvider);
  }

  public static GenreRankingRootFragmentViewModel newInstance(Application application,
      GenreRepository genreRepository, LoginService loginService, RatTracker ratTracker) {
    // Each argument type appears once, so reordering parameters here without changing the
    // constructor is a compile error.
    return new GenreRankingRootFragmentViewModel(application, genreRepository, loginService, ratTracker);
  }
}
