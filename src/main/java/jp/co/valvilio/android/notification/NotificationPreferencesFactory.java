/*
 * Builds NotificationPreferences for a caller-supplied Context, taking MockService from an
 * injected provider on each create call. Null values are rejected with an exception that names the
 * argument index.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

public final class NotificationPreferencesFactory {
  public final Provider<MockService> mockServiceProvider;

  @Inject
  public NotificationPreferencesFactory(Provider<MockService> mockServiceProvider) {
    this.mockServiceProvider = checkNotNull(mockServiceProvider, 1);
  }

  public NotificationPreferences create(Context context) {
    return new NotificationPreferences(checkNotNull(context, 1), checkNotNull(mockServiceProvider.get(), 2));
  }

  /**
   * Index 1 stands for the context or the constructor's provider, and 2 for the MockService taken
   * from the provider in create.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
