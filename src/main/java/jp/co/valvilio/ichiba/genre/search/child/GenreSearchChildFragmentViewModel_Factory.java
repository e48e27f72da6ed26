/*
 * Builds GenreSearchChildFragmentViewModel instances from providers of an Application, a
 * SearchRepository, a GenreRepository, a DefaultPrefectureProvider, an EventHandler and a
 * RatTracker. The six providers are stored at construction and only resolved in get(). get()
 * forwards the values to newInstance, so each call constructs a new view model.
 */
package jp.co.valvilio.ichiba.genre.search.child;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

public final class GenreSearchChildFragmentViewModel_Factory implements Factory<GenreSearchChildFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  /**
   * This wraps a DefaultPrefectureProvider, and get() returns that object itself, which the view
   * model receives as an ordinary dependency.
   */
  public final Provider<DefaultPrefectureProvider> prefectureProvider;

  /**
   * EventHandler is not imported, so it resolves to the type of that name in this package,
   * distinct from the ranking package's EventHandler.
   */
  public final Provider<EventHandler> eventHandlerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public GenreSearchChildFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<EventHandler> eventHandlerProvider, Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.prefectureProvider = prefectureProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public GenreSearchChildFragmentViewModel get() {
    // SearchRepository is resolved before GenreRepository here, the order the view model
    // constructor expects; the arguments are evaluated left to right.
    return newInstance(applicationProvider.get(), searchRepositoryProvider.get(), genreRepositoryProvider.get(), prefectureProvider.get(), eventHandlerProvider.get(), ratTrackerProvider.get());
  }

  public static GenreSearchChildFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<EventHandler> eventHandlerProvider, Provider<RatTracker> ratTrackerProvider) {
    return new GenreSearchChildFragmentViewModel_Factory(applicationProvider, searchRepositoryProvider, genreRepositoryProvider, prefectureProvider, eventHandlerProvider, ratTrackerProvider);
  }

  /**
   * Lets callers holding all six values build the view model directly without providers; all six
   * types differ, so a misordered call does not compile.
   */
  public static GenreSearchChildFragmentViewModel newInstance(Application application,
      SearchRepository searchRepository, GenreRepository genreRepository,
      DefaultPrefectureProvider prefectureProvider, EventHandler eventHandler,
      RatTracker ratTracker) {
    return new GenreSearchChildFragmentViewModel(application, searchRepository, genreRepository, prefectureProvider, eventHandler, ratTracker);
  }
}
