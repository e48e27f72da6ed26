/*
 * Builds an EasyIdRepository for Dagger from a network service and a cache service, delegating to
 * EasyIdApiModule.INSTANCE.provideEasyIdRepository. get reads both providers at each call, network
 * first and then cache, and returns whatever the module builds, with a null check.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.easyid.EasyIdRepository;
import jp.co.valvilio.ichiba.framework.api.service.easyid.EasyIdServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.easyid.EasyIdServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generating {@link EasyIdRepository}.
 */
public final class EasyIdApiModule_ProvideEasyIdRepositoryFactory implements Factory<EasyIdRepository> {
  /**
   * Supplies the network half of the repository's inputs.
   */
  private final Factory<EasyIdServiceNetwork> networkServiceProvider;

  /**
   * Supplies the cache half; it is resolved after the network service inside get.
   */
  private final Factory<EasyIdServiceCache> cacheServiceProvider;

  public EasyIdApiModule_ProvideEasyIdRepositoryFactory(
      Factory<EasyIdServiceNetwork> networkServiceProvider,
      Factory<EasyIdServiceCache> cacheServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public EasyIdRepository get() {
    // No caching: two get calls produce two module calls.
    return provideEasyIdRepository(networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static EasyIdApiModule_ProvideEasyIdRepositoryFactory create(
      Factory<EasyIdServiceNetwork> networkServiceProvider,
      Factory<EasyIdServiceCache> cacheServiceProvider) {
    return new EasyIdApiModule_ProvideEasyIdRepositoryFactory(networkServiceProvider, cacheServiceProvider);
  }

  public static EasyIdRepository provideEasyIdRepository(EasyIdServiceNetwork networkService,
      EasyIdServiceCache cacheService) {
    // The static method lets callers that already hold both services skip the providers; it still
    // enforces a non-null result.
    return Preconditions.checkNotNullFromProvides(EasyIdApiModule.INSTANCE.provideEasyIdRepository(networkService, cacheService));
  }
}
