/*
 * Supplies CommonConfigRepository by calling the static provideCommonConfigRepository on
 * CommonConfigModule itself with a network service and a cache service. The two providers are
 * fixed at construction, usually through create, and get asks each of them once per call, network
 * first. The static helper wraps the module call in Preconditions.checkNotNull, so a null
 * repository raises NullPointerException instead of being returned.
 */
package jp.co.valvilio.ichiba.commonconfig.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceCache;
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceNetwork;

public final class CommonConfigModule_ProvideCommonConfigRepositoryFactory implements Factory<CommonConfigRepository> {
  /**
   * Final, so the sources of network and cache services cannot change after construction.
   */
  public final Provider<CommonConfigServiceNetwork> networkProvider;

  public final Provider<CommonConfigServiceCache> cacheProvider;

  public CommonConfigModule_ProvideCommonConfigRepositoryFactory(
      Provider<CommonConfigServiceNetwork> networkProvider,
      Provider<CommonConfigServiceCache> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CommonConfigRepository get() {
    return provideCommonConfigRepository(networkProvider.get(), cacheProvider.get());
  }

  public static CommonConfigModule_ProvideCommonConfigRepositoryFactory create(
      Provider<CommonConfigServiceNetwork> networkProvider,
      Provider<CommonConfigServiceCache> cacheProvider) {
    return new CommonConfigModule_ProvideCommonConfigRepositoryFactory(networkProvider, cacheProvider);
  }

  public static CommonConfigRepository provideCommonConfigRepository(
      CommonConfigServiceNetwork network, CommonConfigServiceCache cache) {
    return Preconditions.checkNotNull(CommonConfigModule.provideCommonConfigRepository(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
