/*
 * Resolves MockConfigureEnvironmentService for the dependency graph. get() pulls a
 * MockConfigureEnvironmentServiceImpl from implProvider and passes it through
 * MockModule.provideMockConfigEnvironmentService, which returns it unchanged. The static proxy
 * lets callers that already hold the implementation get the same result, with null rejected.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.mock.MockConfigureEnvironmentService;
import jp.co.valvilio.android.mock.MockConfigureEnvironmentServiceImpl;

public final class MockModule_ProvideMockConfigEnvironmentServiceFactory implements Factory<MockConfigureEnvironmentService> {
  /**
   * Supplies the concrete service each time get() runs. The provider given to the constructor
   * decides whether the object is shared or new.
   */
  public final Provider<MockConfigureEnvironmentServiceImpl> implProvider;

  public MockModule_ProvideMockConfigEnvironmentServiceFactory(Provider<MockConfigureEnvironmentServiceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  public static MockModule_ProvideMockConfigEnvironmentServiceFactory create(Provider<MockConfigureEnvironmentServiceImpl> implProvider) {
    return new MockModule_ProvideMockConfigEnvironmentServiceFactory(implProvider);
  }

  /**
   * This method simply returns the proxy implementation of {@link MockModule#provideMockConfigEnvironmentService}.
   */
  public static MockConfigureEnvironmentService proxyProvideMockConfigEnvironmentService(MockConfigureEnvironmentServiceImpl impl) {
    return Preconditions.checkNotNull(
        MockModule.provideMockConfigEnvironmentService(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MockConfigureEnvironmentService get() {
    return proxyProvideMockConfigEnvironmentService(implProvider.get());
  }
}
