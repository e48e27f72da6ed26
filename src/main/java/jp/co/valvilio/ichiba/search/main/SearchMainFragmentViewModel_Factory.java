/*
 * Builds a SearchMainFragmentViewModel from six dependencies held as providers. The constructor or
 * the static create stores the six providers in final fields. Each get call then asks every
 * provider for one value and passes the values to newInstance, which calls the view-model
 * constructor. Nothing else is shared between calls, so one factory can serve any number of get
 * calls, and each call returns a new view model.
 */
package jp.co.valvilio.ichiba.search.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class SearchMainFragmentViewModel_Factory implements Factory<SearchMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public SearchMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider, Provider<LoginService> loginServiceProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.defaultPrefectureProvider = defaultPrefectureProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in parameter order:
   * application first, search repository last. An exception from any provider ends the call before
   * the view model exists. Whether each dependency is shared or fresh depends on its provider, not
   * on this method.
   */
  @Override
  public SearchMainFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), loginServiceProvider.get(), defaultPrefectureProvider.get(), eventRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Does the same as calling the constructor and performs no checks. A null provider therefore
   * only fails when get calls it.
   */
  public static SearchMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchMainFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, loginServiceProvider, defaultPrefectureProvider, eventRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready values and skips the providers, for a caller that
   * already holds all six dependencies. The argument order must match the view-model constructor,
   * because each argument is passed through unchanged.
   */
  public static SearchMainFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, LoginService loginService,
      DefaultPrefectureProvider defaultPrefectureProvider,
      EventRepository eventRepository, SearchRepository searchRepository) {
    return new SearchMainFragmentViewModel(application, ratTracker, loginService, defaultPrefectureProvider, eventRepository, searchRepository);
  }
}
