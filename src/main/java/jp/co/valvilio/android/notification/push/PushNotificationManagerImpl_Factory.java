/*
 * Supplies PushNotificationManagerImpl instances from six providers for dependency injection. Each
 * get call takes a current value from every provider and passes them in constructor order to
 * newInstance, which calls the constructor directly. create is a static way to build the factory
 * itself. No manager is cached, so every get returns a new instance, though the collaborators it
 * receives may be shared if their providers return shared values.
 */
package jp.co.valvilio.android.notification.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;

public final class PushNotificationManagerImpl_Factory implements Factory<PushNotificationManagerImpl> {
  /**
   * One provider per constructor parameter, held so each value is resolved only when get is
   * called, not when the factory is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PushNotificationStoreService> storeServiceProvider;

  public final Provider<DisplayingPushNotificationStoreService> displayingStoreServiceProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<NotificationManager.WrapperFactory> wrapperFactoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public PushNotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<PushNotificationStoreService> storeServiceProvider,
      Provider<DisplayingPushNotificationStoreService> displayingStoreServiceProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationManager.WrapperFactory> wrapperFactoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    this.contextProvider = contextProvider;
    this.storeServiceProvider = storeServiceProvider;
    this.displayingStoreServiceProvider = displayingStoreServiceProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.wrapperFactoryProvider = wrapperFactoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
  }

  @Override
  public PushNotificationManagerImpl get() {
    // Provider values are read on every call, so a provider that returns new objects gives each
    // manager its own collaborators.
    return newInstance(contextProvider.get(), storeServiceProvider.get(), displayingStoreServiceProvider.get(), notificationManagerProvider.get(), wrapperFactoryProvider.get(), ratTrackerProvider.get());
  }

  public static PushNotificationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<PushNotificationStoreService> storeServiceProvider,
      Provider<DisplayingPushNotificationStoreService> displayingStoreServiceProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationManager.WrapperFactory> wrapperFactoryProvider,
      Provider<RatTracker> ratTrackerProvider) {
    return new PushNotificationManagerImpl_Factory(contextProvider, storeServiceProvider, displayingStoreServiceProvider, notificationManagerProvider, wrapperFactoryProvider, ratTrackerProvider);
  }

  /**
   * Builds the manager directly from ready values, with no providers involved.
   */
  public static PushNotificationManagerImpl newInstance(Context context,
      PushNotificationStoreService pushNotificationStoreService,
      DisplayingPushNotificationStoreService displayingPushNotificationStoreService,
      NotificationManager notificationManager, NotificationManager.WrapperFactory wrapperFactory,
      RatTracker ratTracker) {
    return new PushNotificationManagerImpl(context, pushNotificationStoreService, displayingPushNotificationStoreService, notificationManager, wrapperFactory, ratTracker);
  }
}
