/*
 * Builds BookmarkListItemSelectFragmentViewModel instances for Dagger from providers of an
 * Application, a RatTracker and a BookmarkRepository. create only stores the three providers. get
 * resolves them and hands the values to newInstance, which calls the view model's constructor and
 * also serves callers that already hold all three values.
 */
package jp.co.valvilio.ichiba.bookmark.item.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BookmarkListItemSelectFragmentViewModel_Factory implements Factory<BookmarkListItemSelectFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public BookmarkListItemSelectFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public BookmarkListItemSelectFragmentViewModel get() {
    // Every call draws one value from each provider, application first and repository last, and
    // returns a new view model. No instance is kept between calls, and a throwing provider stops
    // construction.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), bookmarkRepositoryProvider.get());
  }

  public static BookmarkListItemSelectFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new BookmarkListItemSelectFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, bookmarkRepositoryProvider);
  }

  public static BookmarkListItemSelectFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, BookmarkRepository bookmarkRepository) {
    return new BookmarkListItemSelectFragmentViewModel(application, ratTracker, bookmarkRepository);
  }
}
