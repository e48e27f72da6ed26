/*
 * Dagger factory that builds the store service from the preferences held by a provider.
 * preferencesProvider must be assigned before get() is called, and each call to get() builds a new
 * service instance.
 */
package jp.co.valvilio.android.notification.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisplayingPushNotificationStoreServiceImpl_Factory
    implements Factory<DisplayingPushNotificationStoreServiceImpl> {
  public Provider<DisplayingPushNotificationPreferences> preferencesProvider;

  @Override
  public DisplayingPushNotificationStoreServiceImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static DisplayingPushNotificationStoreServiceImpl newInstance(
      DisplayingPushNotificationPreferences preferences) {
    return new DisplayingPushNotificationStoreServiceImpl(preferences);
  }
}
