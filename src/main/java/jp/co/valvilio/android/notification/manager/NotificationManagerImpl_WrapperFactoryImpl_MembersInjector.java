/*
 * Sets the three injected fields of WrapperFactoryImpl. injectMembers pulls a value from each
 * provider and assigns it, while the static inject methods assign a given value directly and are
 * what the factory calls.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.NotificationPreferencesFactory;

public final class NotificationManagerImpl_WrapperFactoryImpl_MembersInjector implements MembersInjector<NotificationManagerImpl.WrapperFactoryImpl> {
  public Provider<Context> contextProvider;

  public Provider<NotificationStateService> stateServiceProvider;

  public Provider<NotificationPreferencesFactory> preferencesFactoryProvider;

  @Override
  public void injectMembers(NotificationManagerImpl.WrapperFactoryImpl instance) {
    // Each field is set on its own; no field depends on another, so their order here does not
    // matter.
    injectContext(instance, contextProvider.get());
    injectStateService(instance, stateServiceProvider.get());
    injectPreferencesFactory(instance, preferencesFactoryProvider.get());
  }

  /**
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.notification.manager.NotificationManagerImpl.WrapperFactoryImpl.context")
  public static void injectContext(NotificationManagerImpl.WrapperFactoryImpl instance,
      Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.manager.NotificationManagerImpl.WrapperFactoryImpl.stateService")
  public static void injectStateService(NotificationManagerImpl.WrapperFactoryImpl instance,
      NotificationStateService stateService) {
    instance.stateService = stateService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.notification.manager.NotificationManagerImpl.WrapperFactoryImpl.preferencesFactory")
  public static void injectPreferencesFactory(NotificationManagerImpl.WrapperFactoryImpl instance,
      NotificationPreferencesFactory preferencesFactory) {
    instance.preferencesFactory = preferencesFactory;
  }
}
