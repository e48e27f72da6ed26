/*
 * Builds the EventHandler through TopModule.Companion.provideEventHandler from four dependencies:
 * the RatTracker, the NotificationManager, the EncryptedEasyIdManager and the ItemScreenLauncher.
 * Their providers are mutable public fields that must be assigned before get() runs. get()
 * resolves all four in declaration order and passes them on.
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

public final class TopModule_Companion_ProvideEventHandlerFactory implements Factory<EventHandler> {
  public Provider<RatTracker> ratTrackerProvider;

  public Provider<NotificationManager> notificationManagerProvider;

  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

  public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  @Override
  public EventHandler get() {
    return provideEventHandler(ratTrackerProvider.get(), notificationManagerProvider.get(), encryptedEasyIdManagerProvider.get(), itemScreenLauncherProvider.get());
  }

  public static EventHandler provideEventHandler(RatTracker ratTracker,
      NotificationManager notificationManager,
      EncryptedEasyIdManager encryptedEasyIdManager,
      ItemScreenLauncher itemScreenLauncher) {
    // checkNotNull converts a null EventHandler from the module into a NullPointerException with
    // this message, so get() either returns a non-null handler or throws.
    return Preconditions.checkNotNull(TopModule.Companion.provideEventHandler(ratTracker, notificationManager, encryptedEasyIdManager, itemScreenLauncher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
