package jp.co.valvilio.ichiba.framework.environment.notification;

import android.content.Context;

import unnamed.ProviderWrapper;
import unnamed.Provider3;
import unnamed.Provider4;

/**
 * Each get() builds a new PushReminderBannerPreferences. The context is read from contextProvider
 * at that call, not when the factory is created.
 */
public final class PushReminderBannerPreferences_Factory implements Provider3<PushReminderBannerPreferences> {
  private final Provider3<Context> contextProvider;

  public PushReminderBannerPreferences_Factory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushReminderBannerPreferences get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Provider4 inputs are adapted with ProviderWrapper.wrap, so the factory only ever stores a
   * Provider3.
   */
  public static PushReminderBannerPreferences_Factory create(Provider4<Context> contextProvider) {
    return new PushReminderBannerPreferences_Factory(ProviderWrapper.<Context>wrap(contextProvider));
  }

  public static PushReminderBannerPreferences_Factory create(
      Provider3<Context> contextProvider) {
    return new PushReminderBannerPreferences_Factory(contextProvider);
  }

  public static PushReminderBannerPreferences newInstance(Context context) {
    return new PushReminderBannerPreferences(context);
  }
}
