/*
 * Builds NotificationSettingsManagerImpl instances from five providers, one per constructor
 * argument. Each get call draws a value from every provider and constructs a new manager, so this
 * class caches nothing. create wraps the five providers in a factory, and newInstance lets a
 * caller build a manager from plain values with no providers at all.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.NotificationPreferences;
import jp.co.valvilio.android.notification.push.PushSdkClient;
import jp.co.valvilio.android.notification.push.PushTypeSettingsService;
import jp.co.valvilio.sdtd.user.LoginService;

public final class NotificationSettingsManagerImpl_Factory implements Factory<NotificationSettingsManagerImpl> {
  /**
   * The providers are stored in the order the manager's constructor takes them, and get passes
   * them on in that order.
   */
  public final Provider<Context> contextProvider;
  public final Provider<PushSdkClient> pushSdkClientProvider;
  public final Provider<LoginService> loginServiceProvider;
  public final Provider<PushTypeSettingsService> pushTypeSettingsServiceProvider;
  public final Provider<NotificationPreferences> preferencesProvider;

  public NotificationSettingsManagerImpl_Factory(Provider<Context> contextProvider, Provider<PushSdkClient> pushSdkClientProvider, Provider<LoginService> loginServiceProvider, Provider<PushTypeSettingsService> pushTypeSettingsServiceProvider, Provider<NotificationPreferences> preferencesProvider) {
      this.contextProvider = contextProvider;
      this.pushSdkClientProvider = pushSdkClientProvider;
      this.loginServiceProvider = loginServiceProvider;
      this.pushTypeSettingsServiceProvider = pushTypeSettingsServiceProvider;
      this.preferencesProvider = preferencesProvider;
  }

  public static NotificationSettingsManagerImpl_Factory create(Provider<Context> contextProvider, Provider<PushSdkClient> pushSdkClientProvider, Provider<LoginService> loginServiceProvider, Provider<PushTypeSettingsService> pushTypeSettingsServiceProvider, Provider<NotificationPreferences> preferencesProvider) {
      return new NotificationSettingsManagerImpl_Factory(contextProvider, pushSdkClientProvider, loginServiceProvider, pushTypeSettingsServiceProvider, preferencesProvider);
  }

  public static NotificationSettingsManagerImpl newInstance(Context context, PushSdkClient pushSdkClient, LoginService loginService, PushTypeSettingsService pushTypeSettingsService, NotificationPreferences preferences) {
      return new NotificationSettingsManagerImpl(context, pushSdkClient, loginService, pushTypeSettingsService, preferences);
  }

  @Override
  public NotificationSettingsManagerImpl get() {
      // Each provider is queried on every call, so the scope of each provider decides whether
      // instances are shared between managers.
      return newInstance(contextProvider.get(), pushSdkClientProvider.get(), loginServiceProvider.get(), pushTypeSettingsServiceProvider.get(), preferencesProvider.get());
  }
}
