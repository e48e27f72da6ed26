/*
 * Creates TagSelectFragmentViewModel objects from three providers: the application, the search
 * repository and the tracker. The constructor or the static create method stores them. get
 * resolves all three and passes them to newInstance, which calls the view model constructor in
 * that same order. newInstance can be used directly when the values are already resolved.
 */
package jp.co.valvilio.ichiba.search.tagselect;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

public final class TagSelectFragmentViewModel_Factory implements Factory<TagSelectFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public TagSelectFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.applicationProvider = applicationProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  public static TagSelectFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new TagSelectFragmentViewModel_Factory(applicationProvider, searchRepositoryProvider, ratTrackerProvider);
  }

  public static TagSelectFragmentViewModel newInstance(Application application,
      SearchRepository searchRepository, RatTracker ratTracker) {
    return new TagSelectFragmentViewModel(application, searchRepository, ratTracker);
  }

  @Override
  public TagSelectFragmentViewModel get() {
    // Each call asks the three providers for a value once, left to right, and returns a new view
    // model object built by newInstance.
    return newInstance(applicationProvider.get(), searchRepositoryProvider.get(), ratTrackerProvider.get());
  }
}
