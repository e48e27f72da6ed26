package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

/**
 * This factory needs the MockModule instance because provideMockService is not static. The
 * Config.MOCKS_ENABLED check runs on every get() unless the component caches the result.
 */
public final class MockModule_ProvideMockServiceFactory implements Factory<MockService> {
  public final MockModule module;

  public final Provider<Context> contextProvider;

  public MockModule_ProvideMockServiceFactory(MockModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MockService get() {
    return proxyProvideMockService(module, contextProvider.get());
  }

  public static MockModule_ProvideMockServiceFactory create(MockModule module, Provider<Context> contextProvider) {
    return new MockModule_ProvideMockServiceFactory(module, contextProvider);
  }

  /**
   * This method simply returns the proxy implementation of {@link MockModule#provideMockService}.
   */
  public static MockService proxyProvideMockService(MockModule instance, Context context) {
    // A null service fails here with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideMockService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
