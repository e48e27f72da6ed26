/*
 * Supplies PushNotificationHelper instances to Dagger: get() takes a Context from the provider and
 * hands it to the helper's constructor, which names the push_notification database at schema
 * version 1. The database file is opened lazily, on the first getReadableDatabase or
 * getWritableDatabase call.
 */
package jp.co.valvilio.android.notification.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationStoreServiceDb_PushNotificationHelper_Factory implements Factory<PushNotificationStoreServiceDb.PushNotificationHelper> {
  public final Provider<Context> contextProvider;

  public PushNotificationStoreServiceDb_PushNotificationHelper_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationStoreServiceDb.PushNotificationHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PushNotificationStoreServiceDb_PushNotificationHelper_Factory create(
      Provider<Context> contextProvider) {
    return new PushNotificationStoreServiceDb_PushNotificationHelper_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context, skipping the provider.
   */
  public static PushNotificationStoreServiceDb.PushNotificationHelper newInstance(Context context) {
    return new PushNotificationStoreServiceDb.PushNotificationHelper(context);
  }
}
