/*
 * Supplies EventHandler instances through the static TopModule.provideEventHandler. The factory
 * holds four final providers, for the tracker, the notification manager, the
 * EncryptedEasyIdManager and the item screen launcher, set by the constructor or by the equivalent
 * static create. Each get() resolves the four and routes them through provideEventHandler, which
 * can also be called directly with resolved objects.
 */
package jp.co.valvilio.ichiba.top.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.top.EventHandler;

public final class TopModule_ProvideEventHandlerFactory implements Factory<EventHandler> {
  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  /**
   * Only stores the providers. None is invoked until get(), so building the factory creates none
   * of the dependencies.
   */
  public TopModule_ProvideEventHandlerFactory(Provider<RatTracker> ratTrackerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    this.ratTrackerProvider = ratTrackerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.encryptedEasyIdManagerProvider = encryptedEasyIdManagerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
  }

  @Override
  public EventHandler get() {
    // All four providers are queried on every call, and a new EventHandler is requested from the
    // module each time. Any sharing has to come from the providers or from the module method.
    return provideEventHandler(ratTrackerProvider.get(), notificationManagerProvider.get(), encryptedEasyIdManagerProvider.get(), itemScreenLauncherProvider.get());
  }

  public static TopModule_ProvideEventHandlerFactory create(Provider<RatTracker> ratTrackerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new TopModule_ProvideEventHandlerFactory(ratTrackerProvider, notificationManagerProvider, encryptedEasyIdManagerProvider, itemScreenLauncherProvider);
  }

  public static EventHandler provideEventHandler(RatTracker ratTracker,
      NotificationManager notificationManager,
      EncryptedEasyIdManager encryptedEasyIdManager,
      ItemScreenLauncher itemScreenLauncher) {
    // The module method's result passes through Preconditions.checkNotNull, which throws a
    // NullPointerException with this message when the result is null.
    return Preconditions.checkNotNull(TopModule.provideEventHandler(ratTracker, notificationManager, encryptedEasyIdManager, itemScreenLauncher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
