/*
 * Builds WrapperFactoryImpl in two steps: newInstance calls the empty constructor, then get()
 * fills the context, stateService and preferencesFactory fields through the static methods of the
 * members injector. create wires in the three providers.
 */
package jp.co.valvilio.android.notification.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.NotificationPreferencesFactory;

public final class NotificationManagerImpl_WrapperFactoryImpl_Factory implements Factory<NotificationManagerImpl.WrapperFactoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationStateService> stateServiceProvider;

  public final Provider<NotificationPreferencesFactory> preferencesFactoryProvider;

  public NotificationManagerImpl_WrapperFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<NotificationStateService> stateServiceProvider,
      Provider<NotificationPreferencesFactory> preferencesFactoryProvider) {
    this.contextProvider = contextProvider;
    this.stateServiceProvider = stateServiceProvider;
    this.preferencesFactoryProvider = preferencesFactoryProvider;
  }

  @Override
  public NotificationManagerImpl.WrapperFactoryImpl get() {
    // The instance is returned only after all three fields are set, since its create methods read
    // them.
    NotificationManagerImpl.WrapperFactoryImpl instance = newInstance();
    NotificationManagerImpl_WrapperFactoryImpl_MembersInjector.injectContext(instance, contextProvider.get());
    NotificationManagerImpl_WrapperFactoryImpl_MembersInjector.injectStateService(instance, stateServiceProvider.get());
    NotificationManagerImpl_WrapperFactoryImpl_MembersInjector.injectPreferencesFactory(instance, preferencesFactoryProvider.get());
    return instance;
  }

  public static NotificationManagerImpl_WrapperFactoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<NotificationStateService> stateServiceProvider,
      Provider<NotificationPreferencesFactory> preferencesFactoryProvider) {
    return new NotificationManagerImpl_WrapperFactoryImpl_Factory(contextProvider, stateServiceProvider, preferencesFactoryProvider);
  }

  /**
   * Returns an object whose injected fields are still null.
   */
  public static NotificationManagerImpl.WrapperFactoryImpl newInstance() {
    return new NotificationManagerImpl.WrapperFactoryImpl();
  }
}
