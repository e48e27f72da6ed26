/*
 * Resolves MockProvider for the dependency graph. get() takes a MockProviderGlobal from
 * globalProvider and passes it through MockModule.provideMockConfigProvider, which returns the
 * same object as the interface. The static proxy rejects a null result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.mock.MockProviderGlobal;
import jp.co.valvilio.sdtd.mock.MockProvider;

public final class MockModule_ProvideMockConfigProviderFactory implements Factory<MockProvider> {
  public final Provider<MockProviderGlobal> globalProvider;

  public MockModule_ProvideMockConfigProviderFactory(Provider<MockProviderGlobal> globalProvider) {
    this.globalProvider = globalProvider;
  }

  public static MockModule_ProvideMockConfigProviderFactory create(Provider<MockProviderGlobal> globalProvider) {
    return new MockModule_ProvideMockConfigProviderFactory(globalProvider);
  }

  /**
   * This method simply returns the proxy implementation of {@link MockModule#provideMockConfigProvider}.
   */
  public static MockProvider proxyProvideMockConfigProvider(MockProviderGlobal impl) {
    // A null result throws a NullPointerException with this message instead of giving a null
    // MockProvider to consumers.
    return Preconditions.checkNotNull(
        MockModule.provideMockConfigProvider(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MockProvider get() {
    return proxyProvideMockConfigProvider(globalProvider.get());
  }
}
