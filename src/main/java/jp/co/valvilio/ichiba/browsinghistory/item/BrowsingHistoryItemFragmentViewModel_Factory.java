/*
 * Creates BrowsingHistoryItemFragmentViewModel instances for dependency injection. Seven
 * javax.inject Providers are stored once in final fields, and nothing is asked of them until get()
 * runs, so building the factory creates no dependency. Each get() takes one value from every
 * provider and passes all seven to newInstance, which calls the view model constructor. The
 * argument order is the same in the constructor, create, get and newInstance, and it must stay
 * that way.
 */
package jp.co.valvilio.ichiba.browsinghistory.item;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class BrowsingHistoryItemFragmentViewModel_Factory implements Factory<BrowsingHistoryItemFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  /**
   * Holds a Provider of DefaultPrefectureProvider. get() passes its value sixth, into the view
   * model's prefectureProvider parameter.
   */
  public final Provider<DefaultPrefectureProvider> prefectureProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public BrowsingHistoryItemFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    // The providers are stored without null checks. A null provider fails with a
    // NullPointerException only when get() calls it, not here.
    this.applicationProvider = applicationProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.browsingHistoryRepositoryProvider = browsingHistoryRepositoryProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.prefectureProvider = prefectureProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  /**
   * Always returns a fresh view model, because newInstance uses new. Java evaluates the seven
   * provider calls left to right. For example, calling get() twice calls each provider twice and
   * gives two separate view models.
   */
  @Override
  public BrowsingHistoryItemFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ichibaInAppLoginManagerProvider.get(), ratTrackerProvider.get(), browsingHistoryRepositoryProvider.get(), itemScreenLauncherProvider.get(), prefectureProvider.get(), bookmarkRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same seven providers in the same order.
   */
  public static BrowsingHistoryItemFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BrowsingHistoryRepository> browsingHistoryRepositoryProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider) {
    return new BrowsingHistoryItemFragmentViewModel_Factory(applicationProvider, ichibaInAppLoginManagerProvider, ratTrackerProvider, browsingHistoryRepositoryProvider, itemScreenLauncherProvider, prefectureProvider, bookmarkRepositoryProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no Provider involved. The
   * parameter order copies the view model constructor, and get() follows this order when it passes
   * on provider results.
   */
  public static BrowsingHistoryItemFragmentViewModel newInstance(Application application,
      IchibaInAppLoginManager ichibaInAppLoginManager, RatTracker ratTracker,
      BrowsingHistoryRepository browsingHistoryRepository, ItemScreenLauncher itemScreenLauncher,
      DefaultPrefectureProvider prefectureProvider, BookmarkRepository bookmarkRepository) {
    return new BrowsingHistoryItemFragmentViewModel(application, ichibaInAppLoginManager, ratTracker, browsingHistoryRepository, itemScreenLauncher, prefectureProvider, bookmarkRepository);
  }
}
