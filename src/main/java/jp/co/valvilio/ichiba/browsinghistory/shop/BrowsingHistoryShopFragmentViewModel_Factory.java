/*
 * Creates BrowsingHistoryShopFragmentViewModel instances from six stored providers. Unlike the
 * item factory, there is no ItemScreenLauncher here. get() asks each provider once, left to right,
 * and passes the six values to newInstance, which calls the view model constructor. The providers
 * are only kept at construction, so nothing is created before get() runs.
 */
package jp.co.valvilio.ichiba.browsinghistory.shop;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class BrowsingHistoryShopFragmentViewModel_Factory implements Factory<BrowsingHistoryShopFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider;

  /**
   * Holds a Provider of DefaultPrefectureProvider. get() passes its value fifth, as the view
   * model's prefectureProvider argument.
   */
  public final Provider<DefaultPrefectureProvider> prefectureProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public BrowsingHistoryShopFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    // The providers are kept without null checks. A null one causes a NullPointerException only
    // when get() calls it.
    this.applicationProvider = applicationProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.browsingHistoryRepositoryProvider = browsingHistoryRepositoryProvider;
    this.prefectureProvider = prefectureProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  /**
   * Returns a separate view model on every call. For example, two calls make twelve provider
   * calls, six per view model.
   */
  @Override
  public BrowsingHistoryShopFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ichibaInAppLoginManagerProvider.get(), ratTrackerProvider.get(), browsingHistoryRepositoryProvider.get(), prefectureProvider.get(), bookmarkRepositoryProvider.get());
  }

  /**
   * Static entry point with the same six parameters in the same order as the constructor.
   */
  public static BrowsingHistoryShopFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new BrowsingHistoryShopFragmentViewModel_Factory(applicationProvider, ichibaInAppLoginManagerProvider, ratTrackerProvider, browsingHistoryRepositoryProvider, prefectureProvider, bookmarkRepositoryProvider);
  }

  /**
   * Builds the view model directly from values. The parameter order matches the view model
   * constructor, and get() relies on that order when it passes on provider results.
   */
  public static BrowsingHistoryShopFragmentViewModel newInstance(Application application,
      IchibaInAppLoginManager ichibaInAppLoginManager, RatTracker ratTracker,
      BrowsingHistoryRepository browsingHistoryRepository,
      DefaultPrefectureProvider prefectureProvider, BookmarkRepository bookmarkRepository) {
    return new BrowsingHistoryShopFragmentViewModel(application, ichibaInAppLoginManager, ratTracker, browsingHistoryRepository, prefectureProvider, bookmarkRepository);
  }
}
