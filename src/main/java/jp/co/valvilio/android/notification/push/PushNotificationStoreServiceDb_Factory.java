/*
 * Builds PushNotificationStoreServiceDb instances for Dagger by taking a PushNotificationHelper
 * from the provider and passing it to the store's constructor. The constructor and create() only
 * hold the provider, so the helper is first resolved when get() runs.
 */
package jp.co.valvilio.android.notification.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationStoreServiceDb_Factory implements Factory<PushNotificationStoreServiceDb> {
  public final Provider<PushNotificationStoreServiceDb.PushNotificationHelper> helperProvider;

  public PushNotificationStoreServiceDb_Factory(
      Provider<PushNotificationStoreServiceDb.PushNotificationHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PushNotificationStoreServiceDb get() {
    // Each call returns a new store; whether two stores share one helper depends on how the helper
    // provider is bound.
    return newInstance(helperProvider.get());
  }

  public static PushNotificationStoreServiceDb_Factory create(
      Provider<PushNotificationStoreServiceDb.PushNotificationHelper> helperProvider) {
    return new PushNotificationStoreServiceDb_Factory(helperProvider);
  }

  public static PushNotificationStoreServiceDb newInstance(
      PushNotificationStoreServiceDb.PushNotificationHelper helper) {
    return new PushNotificationStoreServiceDb(helper);
  }
}
