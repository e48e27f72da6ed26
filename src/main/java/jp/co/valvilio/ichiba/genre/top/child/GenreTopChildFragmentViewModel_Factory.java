/*
 * Dagger factory for GenreTopChildFragmentViewModel. It holds one provider for each of the nine
 * constructor dependencies. Each get call resolves all nine and hands them to newInstance, which
 * calls the view model constructor directly. Because newInstance uses new, every get returns a
 * separate view model, even when the providers return shared dependencies. create and the
 * constructor only store the providers and resolve nothing, so a factory is built first and get is
 * called whenever a view model is needed.
 */
package jp.co.valvilio.ichiba.genre.top.child;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ads.repository.AdsRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class GenreTopChildFragmentViewModel_Factory implements Factory<GenreTopChildFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  public final Provider<AdsRepository> adsRepositoryProvider;

  public final Provider<RankingRepository> rankingRepositoryProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<EventHandler> eventHandlerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  /**
   * Stores each provider unchanged and calls none of them, so building the factory never creates a
   * repository or service.
   */
  public GenreTopChildFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<LoginService> loginServiceProvider, Provider<EventHandler> eventHandlerProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  /**
   * Does the same as the constructor, with the arguments in the same order.
   */
  public static GenreTopChildFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<MemberRepository> memberRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider,
      Provider<RankingRepository> rankingRepositoryProvider,
      Provider<LoginService> loginServiceProvider, Provider<EventHandler> eventHandlerProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new GenreTopChildFragmentViewModel_Factory(applicationProvider, memberRepositoryProvider, searchRepositoryProvider, genreRepositoryProvider, adsRepositoryProvider, rankingRepositoryProvider, loginServiceProvider, eventHandlerProvider, ratTrackerProvider);
  }

  /**
   * Builds the view model from values that are already resolved. They are passed in the order the
   * constructor declares: application, the member, search, genre, ads and ranking repositories,
   * login service, event handler, tracker.
   */
  public static GenreTopChildFragmentViewModel newInstance(Application application,
      MemberRepository memberRepository, SearchRepository searchRepository,
      GenreRepository genreRepository, AdsRepository adsRepository,
      RankingRepository rankingRepository, LoginService loginService, EventHandler eventHandler,
      RatTracker ratTracker) {
    return new GenreTopChildFragmentViewModel(application, memberRepository, searchRepository, genreRepository, adsRepository, rankingRepository, loginService, eventHandler, ratTracker);
  }

  @Override
  public GenreTopChildFragmentViewModel get() {
    // Each provider's get runs once per call, left to right, so a provider that builds on demand
    // runs again for every new view model.
    return newInstance(applicationProvider.get(), memberRepositoryProvider.get(), searchRepositoryProvider.get(), genreRepositoryProvider.get(), adsRepositoryProvider.get(), rankingRepositoryProvider.get(), loginServiceProvider.get(), eventHandlerProvider.get(), ratTrackerProvider.get());
  }
}
