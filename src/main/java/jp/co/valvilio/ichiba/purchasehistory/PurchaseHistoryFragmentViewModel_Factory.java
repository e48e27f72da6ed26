/*
 * Builds PurchaseHistoryFragmentViewModel instances for Dagger from ten dependencies, each held as
 * a Provider in a final field. get resolves the ten providers in one fixed order and forwards the
 * values to newInstance, which calls the view model constructor in that same order. The
 * constructor and create also take the providers in that order. Adding or removing a dependency
 * therefore means changing the fields, the constructor, get, create and newInstance together, with
 * the order kept the same in each.
 */
package jp.co.valvilio.ichiba.purchasehistory;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository;
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;

public final class PurchaseHistoryFragmentViewModel_Factory
    implements Factory<PurchaseHistoryFragmentViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is created until get runs.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * This holds a Provider of DefaultPrefectureProvider, which is why the name ends in
   * ProviderProvider. Calling get here yields the DefaultPrefectureProvider itself, not a
   * prefecture.
   */
  public final Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  public final Provider<ItemDetailRepository> itemDetailRepositoryProvider;

  public final Provider<EventSettingsManager> eventSettingsManagerProvider;

  /**
   * Only stores the ten providers and calls none of them, so constructing the factory resolves no
   * dependency.
   */
  public PurchaseHistoryFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ItemDetailRepository> itemDetailRepositoryProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider) {
    // Each assignment pairs a parameter with the field of the same name. A mismatch here would
    // hand the wrong provider to get.
    this.applicationProvider = applicationProvider;
    this.ichibaInAppLoginManagerProvider = ichibaInAppLoginManagerProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.purchaseHistoryRepositoryProvider = purchaseHistoryRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.defaultPrefectureProviderProvider = defaultPrefectureProviderProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
    this.itemDetailRepositoryProvider = itemDetailRepositoryProvider;
    this.eventSettingsManagerProvider = eventSettingsManagerProvider;
  }

  @Override
  public PurchaseHistoryFragmentViewModel get() {
    // Calls get once on each provider per invocation, from application through
    // eventSettingsManager, and builds a new view model each time. If any provider throws, the
    // remaining providers are not called, no view model is built and the exception propagates.
    return newInstance(
        applicationProvider.get(),
        ichibaInAppLoginManagerProvider.get(),
        ratTrackerProvider.get(),
        purchaseHistoryRepositoryProvider.get(),
        configManagerProvider.get(),
        defaultPrefectureProviderProvider.get(),
        bookmarkRepositoryProvider.get(),
        itemScreenLauncherProvider.get(),
        itemDetailRepositoryProvider.get(),
        eventSettingsManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor that takes the same ten providers in the same order.
   */
  public static PurchaseHistoryFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<PurchaseHistoryRepository> purchaseHistoryRepositoryProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider,
      Provider<ItemDetailRepository> itemDetailRepositoryProvider,
      Provider<EventSettingsManager> eventSettingsManagerProvider) {
    return new PurchaseHistoryFragmentViewModel_Factory(
        applicationProvider,
        ichibaInAppLoginManagerProvider,
        ratTrackerProvider,
        purchaseHistoryRepositoryProvider,
        configManagerProvider,
        defaultPrefectureProviderProvider,
        bookmarkRepositoryProvider,
        itemScreenLauncherProvider,
        itemDetailRepositoryProvider,
        eventSettingsManagerProvider);
  }

  /**
   * Takes already resolved values, so a caller holding the ten dependencies can build the view
   * model without providers. It adds no null checks before passing the values on.
   */
  public static PurchaseHistoryFragmentViewModel newInstance(Application application,
      IchibaInAppLoginManager ichibaInAppLoginManager, RatTracker ratTracker,
      PurchaseHistoryRepository purchaseHistoryRepository, ConfigManager configManager,
      DefaultPrefectureProvider defaultPrefectureProvider, BookmarkRepository bookmarkRepository,
      ItemScreenLauncher itemScreenLauncher, ItemDetailRepository itemDetailRepository,
      EventSettingsManager eventSettingsManager) {
    // Passes the arguments by position, so the view model constructor's parameter order must match
    // this list exactly.
    return new PurchaseHistoryFragmentViewModel(application, ichibaInAppLoginManager, ratTracker, purchaseHistoryRepository, configManager, defaultPrefectureProvider, bookmarkRepository, itemScreenLauncher, itemDetailRepository, eventSettingsManager);
  }
}
