/*
 * Builds GenreSearchRootFragmentViewModel instances from the same six dependency types as the
 * child search factory: Application, SearchRepository, GenreRepository, DefaultPrefectureProvider,
 * EventHandler and RatTracker. The providers are kept as given and resolved only inside get().
 * get() passes them in order to newInstance, so every call returns a new view model.
 */
package jp.co.valvilio.ichiba.genre.search.root;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.genre.repository.GenreRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

public final class GenreSearchRootFragmentViewModel_Factory implements Factory<GenreSearchRootFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GenreRepository> genreRepositoryProvider;

  /**
   * get() on this provider yields the DefaultPrefectureProvider object that is handed on to the
   * view model.
   */
  public final Provider<DefaultPrefectureProvider> prefectureProvider;

  /**
   * EventHandler has no import, so it is the type of that name in this root package, separate from
   * the one used by the child search factory.
   */
  public final Provider<EventHandler> eventHandlerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public GenreSearchRootFragmentViewModel_Factory(Provider<Application> applicationProvider,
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
  public GenreSearchRootFragmentViewModel get() {
    // The arguments are evaluated left to right, so a provider that throws prevents the later
    // providers from being resolved and no view model is built.
    return newInstance(applicationProvider.get(), searchRepositoryProvider.get(), genreRepositoryProvider.get(), prefectureProvider.get(), eventHandlerProvider.get(), ratTrackerProvider.get());
  }

  public static GenreSearchRootFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<EventHandler> eventHandlerProvider, Provider<RatTracker> ratTrackerProvider) {
    return new GenreSearchRootFragmentViewModel_Factory(applicationProvider, searchRepositoryProvider, genreRepositoryProvider, prefectureProvider, eventHandlerProvider, ratTrackerProvider);
  }

  /**
   * Constructs the view model from already-resolved values; the argument order mirrors get() and
   * the constructor, and distinct types make a swap a compile error.
   */
  public static GenreSearchRootFragmentViewModel newInstance(Application application,
      SearchRepository searchRepository, GenreRepository genreRepository,
      DefaultPrefectureProvider prefectureProvider, EventHandler eventHandler,
      RatTracker ratTracker) {
    return new GenreSearchRootFragmentViewModel(application, searchRepository, genreRepository, prefectureProvider, eventHandler, ratTracker);
  }
}
