/*
 * Assembles a SearchResultMainFragmentViewModel from seven dependencies, more than any other
 * factory in this package family, adding genre and member repositories. The constructor or create
 * fixes seven providers. Each get call pulls one value from every provider and forwards them to
 * newInstance, which builds a new view model each time.
 */
package jp.co.valvilio.ichiba.search.result.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

public final class SearchResultMainFragmentViewModel_Factory implements Factory<SearchResultMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  public final Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * In this factory the search repository comes third and the default prefecture sixth, unlike the
   * sibling factories, and every call site below keeps that same order.
   */
  public SearchResultMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.defaultPrefectureProvider = defaultPrefectureProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * The providers are queried left to right, from application through member repository. An
   * exception from an earlier provider means the later ones are never called and nothing is built.
   */
  @Override
  public SearchResultMainFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), searchRepositoryProvider.get(), eventRepositoryProvider.get(), genreRepositoryProvider.get(), defaultPrefectureProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Static form of the constructor. Because it does not validate, a null provider goes unnoticed
   * until get uses it.
   */
  public static SearchResultMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new SearchResultMainFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, searchRepositoryProvider, eventRepositoryProvider, genreRepositoryProvider, defaultPrefectureProvider, memberRepositoryProvider);
  }

  /**
   * Builds the view model from values the caller already has and skips the providers. The seven
   * arguments must follow the view-model constructor's order; several share no common type, so the
   * compiler rejects most mix-ups.
   */
  public static SearchResultMainFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, SearchRepository searchRepository, EventRepository eventRepository,
      GenreRepository genreRepository, DefaultPrefectureProvider defaultPrefectureProvider,
      MemberRepository memberRepository) {
    return new SearchResultMainFragmentViewModel(application, ratTracker, searchRepository, eventRepository, genreRepository, defaultPrefectureProvider, memberRepository);
  }
}
