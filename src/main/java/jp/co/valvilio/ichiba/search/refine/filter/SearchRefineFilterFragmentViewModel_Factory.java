/*
 * Creates a SearchRefineFilterFragmentViewModel from six dependencies, each reached through a
 * stored provider. The providers are fixed when the factory is made through its constructor or
 * create. get pulls one value from each provider in a fixed order and forwards them to
 * newInstance, which invokes the view-model constructor. Each get call therefore yields a separate
 * view model, while the providers decide whether the dependencies behind it are shared.
 */
package jp.co.valvilio.ichiba.search.refine.filter;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.repository.EventRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class SearchRefineFilterFragmentViewModel_Factory implements Factory<SearchRefineFilterFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public final Provider<EventRepository> eventRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public SearchRefineFilterFragmentViewModel_Factory(Provider<Application> applicationProvider,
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
   * Arguments are evaluated left to right, so the application provider is asked first and the
   * search repository provider last. If any provider throws, the remaining providers are not
   * called and no view model is returned.
   */
  @Override
  public SearchRefineFilterFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), loginServiceProvider.get(), defaultPrefectureProvider.get(), eventRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * A static twin of the constructor with no validation, so a null provider only surfaces as a
   * failure inside get.
   */
  public static SearchRefineFilterFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchRefineFilterFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, loginServiceProvider, defaultPrefectureProvider, eventRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Constructs the view model from values the caller already holds and bypasses the providers
   * entirely. The parameters are passed in the same order the view-model constructor takes them.
   */
  public static SearchRefineFilterFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, LoginService loginService,
      DefaultPrefectureProvider defaultPrefectureProvider,
      EventRepository eventRepository, SearchRepository searchRepository) {
    return new SearchRefineFilterFragmentViewModel(application, ratTracker, loginService, defaultPrefectureProvider, eventRepository, searchRepository);
  }
}
