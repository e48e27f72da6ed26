/*
 * Builds BookmarkMemoItemFragmentViewModel instances for Dagger from an Application provider, a
 * RatTracker provider and a BookmarkRepository provider. create just holds the providers. get
 * resolves all three and passes them via newInstance to the view model's constructor, and
 * newInstance can be used directly when the three values are already available.
 */
package jp.co.valvilio.ichiba.bookmark.item.memo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BookmarkMemoItemFragmentViewModel_Factory implements Factory<BookmarkMemoItemFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public BookmarkMemoItemFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public BookmarkMemoItemFragmentViewModel get() {
    // The providers are read on each call in argument order, and a new view model results every
    // time. Nothing is cached, and an exception from any provider means no view model is built.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), bookmarkRepositoryProvider.get());
  }

  public static BookmarkMemoItemFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new BookmarkMemoItemFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, bookmarkRepositoryProvider);
  }

  public static BookmarkMemoItemFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, BookmarkRepository bookmarkRepository) {
    return new BookmarkMemoItemFragmentViewModel(application, ratTracker, bookmarkRepository);
  }
}
