/*
 * Builds ShopInfoFragmentViewModel instances for Dagger from six providers: an Application, a
 * BookmarkRepository, a DefaultPrefectureProvider, an IchibaInAppLoginManager, a RatTracker and an
 * ItemScreenLauncher. The constructor or the static create stores the providers. get() then reads
 * each provider and passes the values, in that fixed order, to the view model's constructor. The
 * static newInstance calls the same constructor with values the caller already holds.
 */
package jp.co.valvilio.ichiba.item.shopinfo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class ShopInfoFragmentViewModel_Factory
    implements Factory<ShopInfoFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<DefaultPrefectureProvider> prefectureProvider;

  public final Provider<IchibaInAppLoginManager> inAppLoginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  /**
   * Keeps each provider without calling it, so no dependency is resolved until get() runs.
   */
  public ShopInfoFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<IchibaInAppLoginManager> inAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    this.applicationProvider = applicationProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.prefectureProvider = prefectureProvider;
    this.inAppLoginManagerProvider = inAppLoginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
  }

  @Override
  public ShopInfoFragmentViewModel get() {
    // Each get() calls every provider once, top to bottom, and returns a new view model; whether
    // the dependencies themselves are shared is up to the providers. The arguments follow the
    // constructor's parameter list, so adding or reordering a parameter there needs the same
    // change here, in create and in newInstance.
    return new ShopInfoFragmentViewModel(
        applicationProvider.get(),
        bookmarkRepositoryProvider.get(),
        prefectureProvider.get(),
        inAppLoginManagerProvider.get(),
        ratTrackerProvider.get(),
        itemScreenLauncherProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory from the same six
   * providers in the same order.
   */
  public static ShopInfoFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<IchibaInAppLoginManager> inAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new ShopInfoFragmentViewModel_Factory(
        applicationProvider,
        bookmarkRepositoryProvider,
        prefectureProvider,
        inAppLoginManagerProvider,
        ratTrackerProvider,
        itemScreenLauncherProvider);
  }

  /**
   * Proxies {@link ShopInfoFragmentViewModel#ShopInfoFragmentViewModel(Application,
   * BookmarkRepository, DefaultPrefectureProvider, IchibaInAppLoginManager, RatTracker, ItemScreenLauncher)}.
   */
  public static ShopInfoFragmentViewModel newInstance(
      Application application,
      BookmarkRepository bookmarkRepository,
      DefaultPrefectureProvider prefectureProvider,
      IchibaInAppLoginManager inAppLoginManager,
      RatTracker ratTracker,
      ItemScreenLauncher itemScreenLauncher) {
    // Skips the providers entirely, for a caller that already holds resolved values. From those
    // values it builds the same object that get() would.
    return new ShopInfoFragmentViewModel(
        application,
        bookmarkRepository,
        prefectureProvider,
        inAppLoginManager,
        ratTracker,
        itemScreenLauncher);
  }
}
