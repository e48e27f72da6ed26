/*
 * Dagger Factory for the FactoryManager binding. get() fetches a FactoryManagerImpl from
 * implProvider and passes it through FactoryModule.provideFactoryManager, which returns it
 * unchanged as the interface.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.common.factory.FactoryManagerImpl;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;

public final class FactoryModule_ProvideFactoryManagerFactory implements Factory<FactoryManager> {
  public final Provider<FactoryManagerImpl> implProvider;

  public FactoryModule_ProvideFactoryManagerFactory(Provider<FactoryManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public FactoryManager get() {
    return proxyProvideFactoryManager(implProvider.get());
  }

  public static FactoryModule_ProvideFactoryManagerFactory create(Provider<FactoryManagerImpl> implProvider) {
    return new FactoryModule_ProvideFactoryManagerFactory(implProvider);
  }

  public static FactoryManager proxyProvideFactoryManager(FactoryManagerImpl impl) {
    // A null result throws NullPointerException carrying the message below, because the provides
    // method is not declared @Nullable.
    return Preconditions.checkNotNull(
        FactoryModule.provideFactoryManager(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
