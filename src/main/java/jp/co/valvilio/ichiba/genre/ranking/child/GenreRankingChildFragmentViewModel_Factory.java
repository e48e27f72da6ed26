/*
 * Builds GenreRankingChildFragmentViewModel instances from six providers: Application,
 * GenreRepository, RankingRepository, LoginService, EventHandler and RatTracker. The providers are
 * stored unchanged when the factory is constructed and are only resolved inside get(). get()
 * passes their current values to newInstance in a fixed order, so every call returns a new view
 * model. Whether two view models share a repository or service depends on how each provider is
 * bound, not on this class.
 */
package jp.co.valvilio.ichiba.genre.ranking.child;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class GenreRankingChildFragmentViewModel_Factory implements Factory<GenreRankingChildFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  public final Provider<RankingRepository> rankingRepositoryProvider;

  public final Provider<LoginService> loginServiceProvider;

  /**
   * EventHandler has no import, so it is the type of that name in this same package.
   */
  public final Provider<EventHandler> eventHandlerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public GenreRankingChildFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<LoginService> loginServiceProvider, Provider<EventHandler> eventHandlerProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public GenreRankingChildFragmentViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, construction stops
    // before any later provider is asked for a value.
    return newInstance(applicationProvider.get(), genreRepositoryProvider.get(), rankingRepositoryProvider.get(), loginServiceProvider.get(), eventHandlerProvider.get(), ratTrackerProvider.get());
  }

  public static GenreRankingChildFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<GenreRepository> genreRepositoryProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<LoginService> loginServiceProvider, Provider<EventHandler> eventHandlerProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new GenreRankingChildFragmentViewModel_Factory(applicationProvider, genreRepositoryProvider, rankingRepositoryProvider, loginServiceProvider, eventHandlerProvider, ratTrackerProvider);
  }

  /**
   * The parameter order must match the view model constructor; all six types differ, so a swapped
   * argument fails to compile rather than passing the wrong object.
   */
  public static GenreRankingChildFragmentViewModel newInstance(Application application,
      GenreRepository genreRepository, RankingRepository rankingRepository,
      LoginService loginService, EventHandler eventHandler, RatTracker ratTracker) {
    return new GenreRankingChildFragmentViewModel(application, genreRepository, rankingRepository, loginService, eventHandler, ratTracker);
  }
}
