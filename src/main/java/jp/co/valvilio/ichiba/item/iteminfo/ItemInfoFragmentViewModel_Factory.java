/*
 * Builds ItemInfoFragmentViewModel objects for Dagger from seven dependency providers held in
 * final fields. A caller either makes a factory with create or the constructor and then calls get,
 * or calls newInstance directly with ready-made dependencies. get asks each provider for a value
 * and hands all seven to newInstance, which calls the view model constructor. The factory keeps no
 * other state, so each get call builds a new view model, and whether the dependencies are shared
 * between view models depends only on the providers.
 */
package jp.co.valvilio.ichiba.item.iteminfo;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.cart.contracts.CartHelperContract;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class ItemInfoFragmentViewModel_Factory implements Factory<ItemInfoFragmentViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<DefaultPrefectureProvider> defaultPrefectureProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<CartHelperContract> cartHelperContractProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that would fail does not fail
   * until get runs.
   */
  public ItemInfoFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<CartHelperContract> cartHelperContractProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.defaultPrefectureProvider = defaultPrefectureProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.cartHelperContractProvider = cartHelperContractProvider;
  }

  @Override
  public ItemInfoFragmentViewModel get() {
    // Each provider is called once per view model, left to right in constructor parameter order.
    // If any provider throws, no view model is built and the values already fetched are dropped.
    return newInstance(applicationProvider.get(), ratTrackerProvider.get(), itemScreenLauncherProvider.get(), defaultPrefectureProvider.get(), ichibaInAppLoginManagerProvider.get(), bookmarkRepositoryProvider.get(), cartHelperContractProvider.get());
  }

  public static ItemInfoFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<CartHelperContract> cartHelperContractProvider) {
    // Does the same as the public constructor and adds no caching, so two create calls give two
    // separate factories.
    return new ItemInfoFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, itemScreenLauncherProvider, defaultPrefectureProvider, ichibaInAppLoginManagerProvider, bookmarkRepositoryProvider, cartHelperContractProvider);
  }

  /**
   * get goes through this method, so both the provider path and the direct path build the view
   * model in the same way.
   */
  public static ItemInfoFragmentViewModel newInstance(Application application, RatTracker ratTracker,
      ItemScreenLauncher itemScreenLauncher, DefaultPrefectureProvider defaultPrefectureProvider,
      IchibaInAppLoginManager ichibaInAppLoginManager, BookmarkRepository bookmarkRepository,
      CartHelperContract cartHelperContract) {
    return new ItemInfoFragmentViewModel(application, ratTracker, itemScreenLauncher, defaultPrefectureProvider, ichibaInAppLoginManager, bookmarkRepository, cartHelperContract);
  }
}
