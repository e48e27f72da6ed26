/*
 * Builds BookmarkMainFragmentViewModel instances for Dagger from four providers: Application,
 * IchibaInAppLoginManager, RatTracker and BookmarkRepository. create only stores the providers, so
 * nothing is resolved at that point. get resolves the providers and passes the values through
 * newInstance to the view model's constructor. newInstance also serves callers that already hold
 * the four values.
 */
package jp.co.valvilio.ichiba.bookmark.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BookmarkMainFragmentViewModel_Factory implements Factory<BookmarkMainFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  /**
   * The parameters follow the order of the view model's constructor, with the login manager
   * second, and create and newInstance keep that same order.
   */
  public BookmarkMainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public BookmarkMainFragmentViewModel get() {
    // Every call draws one value from each provider, application first and repository last, and
    // returns a new view model. Nothing is cached here, and if a provider throws, the remaining
    // providers are not asked.
    return newInstance(applicationProvider.get(), ichibaInAppLoginManagerProvider.get(), ratTrackerProvider.get(), bookmarkRepositoryProvider.get());
  }

  public static BookmarkMainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new BookmarkMainFragmentViewModel_Factory(applicationProvider, ichibaInAppLoginManagerProvider, ratTrackerProvider, bookmarkRepositoryProvider);
  }

  public static BookmarkMainFragmentViewModel newInstance(Application application,
      IchibaInAppLoginManager ichibaInAppLoginManager, RatTracker ratTracker,
      BookmarkRepository bookmarkRepository) {
    return new BookmarkMainFragmentViewModel(application, ichibaInAppLoginManager, ratTracker, bookmarkRepository);
  }
}
