/*
 * Builds NotificationManagerImpl for the Dagger graph. It keeps one Provider per constructor
 * dependency and, on each get(), asks every provider for a value and passes them in constructor
 * order to newInstance. create is the static entry point that wires the providers in, and
 * newInstance is the plain constructor call. Every get() constructs a new NotificationManagerImpl;
 * nothing here caches an instance.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.notification.push.PushNotificationStoreService;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  /**
   * The providers follow the same order as the constructor parameters, and get() relies on that
   * order.
   */
  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<Context> contextProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<PollingNotificationService> pollingServiceProvider;

  public final Provider<NotificationStateService> stateServiceProvider;

  public final Provider<PushNotificationStoreService> pushStoreServiceProvider;

  public final Provider<NotificationManager.WrapperFactory> wrapperFactoryProvider;

  public final Provider<RatTracker> ratTrackerProvider;

  public final Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  public final Provider<ItemScreenLauncher> itemScreenLauncherProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public NotificationManagerImpl_Factory(
      Provider<IchibaClient> ichibaClientProvider,
      Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<PollingNotificationService> pollingServiceProvider,
      Provider<NotificationStateService> stateServiceProvider,
      Provider<PushNotificationStoreService> pushStoreServiceProvider,
      Provider<NotificationManager.WrapperFactory> wrapperFactoryProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<EncryptedEasyIdManager> easyIdManagerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    this.ichibaClientProvider = ichibaClientProvider;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.pollingServiceProvider = pollingServiceProvider;
    this.stateServiceProvider = stateServiceProvider;
    this.pushStoreServiceProvider = pushStoreServiceProvider;
    this.wrapperFactoryProvider = wrapperFactoryProvider;
    this.ratTrackerProvider = ratTrackerProvider;
    this.easyIdManagerProvider = easyIdManagerProvider;
    this.itemScreenLauncherProvider = itemScreenLauncherProvider;
  }

  @Override
  public NotificationManagerImpl get() {
    // Each provider is asked once per call, so a provider that is not scoped hands this instance
    // its own dependency objects.
    return newInstance(ichibaClientProvider.get(), contextProvider.get(), requestQueueProvider.get(), pollingServiceProvider.get(), stateServiceProvider.get(), pushStoreServiceProvider.get(), wrapperFactoryProvider.get(), ratTrackerProvider.get(), easyIdManagerProvider.get(), itemScreenLauncherProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method.
   */
  public static NotificationManagerImpl_Factory create(
      Provider<IchibaClient> ichibaClientProvider,
      Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<PollingNotificationService> pollingServiceProvider,
      Provider<NotificationStateService> stateServiceProvider,
      Provider<PushNotificationStoreService> pushStoreServiceProvider,
      Provider<NotificationManager.WrapperFactory> wrapperFactoryProvider,
      Provider<RatTracker> ratTrackerProvider,
      Provider<EncryptedEasyIdManager> easyIdManagerProvider,
      Provider<ItemScreenLauncher> itemScreenLauncherProvider) {
    return new NotificationManagerImpl_Factory(ichibaClientProvider, contextProvider, requestQueueProvider, pollingServiceProvider, stateServiceProvider, pushStoreServiceProvider, wrapperFactoryProvider, ratTrackerProvider, easyIdManagerProvider, itemScreenLauncherProvider);
  }

  /**
   * Direct constructor call with already-resolved values, usable without any providers.
   */
  public static NotificationManagerImpl newInstance(IchibaClient ichibaClient, Context context,
      RequestQueue requestQueue, PollingNotificationService pollingService,
      NotificationStateService stateService, PushNotificationStoreService pushStoreService,
      NotificationManager.WrapperFactory wrapperFactory, RatTracker ratTracker,
      EncryptedEasyIdManager easyIdManager, ItemScreenLauncher itemScreenLauncher) {
    return new NotificationManagerImpl(ichibaClient, context, requestQueue, pollingService, stateService, pushStoreService, wrapperFactory, ratTracker, easyIdManager, itemScreenLauncher);
  }
}
