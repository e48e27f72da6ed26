/*
 * Supplies NotificationPreferencesFactory instances through Dagger's Factory interface. Each get()
 * builds a new factory around the same MockService provider. The provider itself is passed on, not
 * resolved here, so MockService is fetched only when create runs.
 */
package jp.co.valvilio.android.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

public final class NotificationPreferencesFactory_Factory implements Factory<NotificationPreferencesFactory> {
  public final Provider<MockService> mockServiceProvider;

  public NotificationPreferencesFactory_Factory(Provider<MockService> mockServiceProvider) {
    this.mockServiceProvider = mockServiceProvider;
  }

  @Override
  public NotificationPreferencesFactory get() {
    return newInstance(mockServiceProvider);
  }

  public static NotificationPreferencesFactory_Factory create(
      Provider<MockService> mockServiceProvider) {
    return new NotificationPreferencesFactory_Factory(mockServiceProvider);
  }

  public static NotificationPreferencesFactory newInstance(Provider<MockService> mockServiceProvider) {
    return new NotificationPreferencesFactory(mockServiceProvider);
  }
}
