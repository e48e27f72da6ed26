/*
 * Creates TagSelectFragmentViewModel instances from providers of an Application, a
 * SearchRepository and a RatTracker. get() resolves the three providers and routes them through
 * newInstance, so both paths share the one constructor call. create is a static shortcut for the
 * constructor.
 */
package jp.co.valvilio.ichiba.tag;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;

/**
 * A factory that can provide instances of {@link TagSelectFragmentViewModel}.
 */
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

  @Override
  public TagSelectFragmentViewModel get() {
    // Each call resolves all three providers afresh and yields a new view model. The resolved
    // values are handed on without a null check.
    return newInstance(applicationProvider.get(), searchRepositoryProvider.get(), ratTrackerProvider.get());
  }

  public static TagSelectFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new TagSelectFragmentViewModel_Factory(applicationProvider, searchRepositoryProvider, ratTrackerProvider);
  }

  /**
   * Constructor arguments are passed through by position, so a change to the view model's
   * constructor needs the same change here.
   */
  public static TagSelectFragmentViewModel newInstance(Application application,
      SearchRepository searchRepository, RatTracker ratTracker) {
    return new TagSelectFragmentViewModel(application, searchRepository, ratTracker);
  }
}
