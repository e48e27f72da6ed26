/*
 * Builds BuyAgainFragmentViewModel instances for Dagger from seven providers that the constructor
 * stores. Each call to get pulls one value from every provider, in constructor-parameter order,
 * and passes them to newBuyAgainFragmentViewModel, which calls the view-model constructor
 * directly. create is the static entry that wraps the seven providers. The static helper lets code
 * that already holds the dependencies build a view model without providers.
 */
package jp.co.valvilio.ichiba.buyagain;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class BuyAgainFragmentViewModel_Factory implements Factory<BuyAgainFragmentViewModel> {
  /**
   * Provider fields are final and set once by the constructor. get reads them on every call, so
   * each view model receives whatever each provider returns at that moment, whether fresh or
   * shared according to that provider's own scoping.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  /**
   * Despite its name, this field supplies DefaultPrefectureProvider values, which become the
   * fourth constructor argument.
   */
  public final Provider<DefaultPrefectureProvider> prefectureProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<IchibaInAppLoginManager> loginManagerProvider;

  public BuyAgainFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.prefectureProvider = prefectureProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.configManagerProvider = configManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public BuyAgainFragmentViewModel get() {
    // Nothing is cached here, so each get builds a new view model. The seven provider calls run
    // left to right, so a provider that throws stops construction before later providers are
    // asked.
    return newBuyAgainFragmentViewModel(applicationProvider.get(), ratTrackerProvider.get(), bookmarkRepositoryProvider.get(), prefectureProvider.get(), itemScreenLauncherProvider.get(), configManagerProvider.get(), loginManagerProvider.get());
  }

  /**
   * Only forwards its arguments; the constructor stores them without null checks.
   */
  public static BuyAgainFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RatTracker> ratTrackerProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<DefaultPrefectureProvider> prefectureProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<IchibaInAppLoginManager> loginManagerProvider) {
    return new BuyAgainFragmentViewModel_Factory(applicationProvider, ratTrackerProvider, bookmarkRepositoryProvider, prefectureProvider, itemScreenLauncherProvider, configManagerProvider, loginManagerProvider);
  }

  public static BuyAgainFragmentViewModel newBuyAgainFragmentViewModel(Application application,
      RatTracker ratTracker, BookmarkRepository bookmarkRepository,
      DefaultPrefectureProvider prefectureProvider, ItemScreenLauncher itemScreenLauncher,
      ConfigManager configManager, IchibaInAppLoginManager loginManager) {
    return new BuyAgainFragmentViewModel(application, ratTracker, bookmarkRepository, prefectureProvider, itemScreenLauncher, configManager, loginManager);
  }
}
