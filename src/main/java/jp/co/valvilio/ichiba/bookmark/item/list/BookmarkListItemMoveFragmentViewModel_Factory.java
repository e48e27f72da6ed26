/*
 * Builds BookmarkListItemMoveFragmentViewModel instances for Dagger from three providers: an
 * Application, a RatTracker and a BookmarkRepository. create only wraps the providers, so no
 * dependency is resolved until get runs. get passes the resolved values through newInstance to the
 * view model's constructor, and newInstance can also be called directly with values already at
 * hand.
 */
package jp.co.valvilio.ichiba.bookmark.item.list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BookmarkListItemMoveFragmentViewModel_Factory implements Factory<BookmarkListItemMoveFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public BookmarkListItemMoveFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public BookmarkListItemMoveFragmentViewModel get() {
    // Each call asks every provider anew, left to right in argument order, and builds a fresh view
    // model. Nothing is cached here, so if a provider throws, no view model is made.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), bookmarkRepositoryProvider.get());
  }

  public static BookmarkListItemMoveFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new BookmarkListItemMoveFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, bookmarkRepositoryProvider);
  }

  public static BookmarkListItemMoveFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, BookmarkRepository bookmarkRepository) {
    return new BookmarkListItemMoveFragmentViewModel(application, ratTracker, bookmarkRepository);
  }
}
