/*
 * Builds PushReminderBannerPreferences for Dagger: get() pulls a Context from the held provider
 * and hands it to newInstance, which calls the constructor directly. The constructor and create()
 * only store the provider, so nothing is resolved until get() runs.
 */
package jp.co.valvilio.ichiba.framework.environment.notification;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushReminderBannerPreferences_Factory implements Factory<PushReminderBannerPreferences> {
  private final Provider<Context> contextProvider;

  public PushReminderBannerPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushReminderBannerPreferences get() {
    // No instance is cached here, so every call resolves the Context again and yields a new
    // object.
    return newInstance(contextProvider.get());
  }

  public static PushReminderBannerPreferences_Factory create(
      Provider<Context> contextProvider) {
    return new PushReminderBannerPreferences_Factory(contextProvider);
  }

  public static PushReminderBannerPreferences newInstance(Context context) {
    return new PushReminderBannerPreferences(context);
  }
}
