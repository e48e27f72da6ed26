/*
 * Creates BrowsingHistoryRecommendItemFragmentViewModel instances from seven stored providers, one
 * of them a ConfigManager. Each get() asks every provider once and passes the values to
 * newInstance. The order here puts the login manager last and the tracker second, which differs
 * from the other browsing-history factories. Building the factory only keeps the providers, so no
 * dependency exists until get() is called.
 */
package jp.co.valvilio.ichiba.browsinghistoryrecommenditem;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class BrowsingHistoryRecommendItemFragmentViewModel_Factory implements Factory<BrowsingHistoryRecommendItemFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<DefaultPrefectureProvider> prefectureProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  /**
   * Supplies the ConfigManager. get() passes it sixth, just before the login manager.
   */
  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public BrowsingHistoryRecommendItemFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider) {
    // The providers are stored without null checks. A null one fails with a NullPointerException
    // only when get() calls it.
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.prefectureProvider = prefectureProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.configManagerProvider = configManagerProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
  }

  /**
   * Always gives a fresh view model. Java evaluates the provider calls left to right, from
   * application through ichibaInAppLoginManager, and two calls mean each provider is called twice.
   */
  @Override
  public BrowsingHistoryRecommendItemFragmentViewModel get() {
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), bookmarkRepositoryProvider.get(), prefectureProvider.get(), itemScreenLauncherProvider.get(), configManagerProvider.get(), ichibaInAppLoginManagerProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same seven providers, in the same order as
   * the constructor.
   */
  public static BrowsingHistoryRecommendItemFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider) {
    return new BrowsingHistoryRecommendItemFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, bookmarkRepositoryProvider, prefectureProvider, itemScreenLauncherProvider, configManagerProvider, ichibaInAppLoginManagerProvider);
  }

  /**
   * Builds the view model from values the caller already holds. The parameter order matches the
   * view model constructor, not the other factories, and get() follows this order.
   */
  public static BrowsingHistoryRecommendItemFragmentViewModel newInstance(Application application,
      RatTracker ratTracker, BookmarkRepository bookmarkRepository,
      DefaultPrefectureProvider prefectureProvider, ItemScreenLauncher itemScreenLauncher,
      ConfigManager configManager, IchibaInAppLoginManager ichibaInAppLoginManager) {
    return new BrowsingHistoryRecommendItemFragmentViewModel(application, ratTracker, bookmarkRepository, prefectureProvider, itemScreenLauncher, configManager, ichibaInAppLoginManager);
  }
}
