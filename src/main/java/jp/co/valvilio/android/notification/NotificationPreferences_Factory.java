/*
 * Supplies NotificationPreferences through Dagger's Factory interface, resolving a Context and a
 * MockService from their providers on each get() and calling the constructor directly. Every call
 * builds a new instance, and each constructor call passes through the legacy-key cleanup, which
 * does work only while the static sMigrated flag is unset.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

public final class NotificationPreferences_Factory implements Factory<NotificationPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<MockService> mockServiceProvider;

  public NotificationPreferences_Factory(Provider<Context> contextProvider,
      Provider<MockService> mockServiceProvider) {
    this.contextProvider = contextProvider;
    this.mockServiceProvider = mockServiceProvider;
  }

  @Override
  public NotificationPreferences get() {
    return newInstance(contextProvider.get(), mockServiceProvider.get());
  }

  public static NotificationPreferences_Factory create(Provider<Context> contextProvider,
      Provider<MockService> mockServiceProvider) {
    return new NotificationPreferences_Factory(contextProvider, mockServiceProvider);
  }

  public static NotificationPreferences newInstance(Context context, MockService mockService) {
    return new NotificationPreferences(context, mockService);
  }
}
