package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceNetwork;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a RankingRepository that RankingApiModule.INSTANCE assembles from four services. The
 * services are looked up on each get(), not when this factory is constructed.
 */
public final class RankingApiModule_ProvideRankingRepositoryFactory implements InstanceProvider {
  private final InstanceProvider<RankingMainServiceLocal> mainLocalServiceProvider;
  private final InstanceProvider<RankingServiceNetwork> networkServiceProvider;
  private final InstanceProvider<RankingServiceCache> cacheServiceProvider;
  private final InstanceProvider<RankingServiceLocal> localServiceProvider;

  public RankingApiModule_ProvideRankingRepositoryFactory(
      InstanceProvider<RankingMainServiceLocal> mainLocalServiceProvider,
      InstanceProvider<RankingServiceNetwork> networkServiceProvider,
      InstanceProvider<RankingServiceCache> cacheServiceProvider,
      InstanceProvider<RankingServiceLocal> localServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public RankingRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: main
    // local, network, cache, then local. If one throws, the later ones are never called.
    return provideRankingRepository(
        mainLocalServiceProvider.get(),
        networkServiceProvider.get(),
        cacheServiceProvider.get(),
        localServiceProvider.get());
  }

  /**
   * Overload for ConvertibleProvider inputs. Each one goes through ProviderConverters.toProvider
   * and is stored in the same parameter order the constructor expects.
   */
  public static RankingApiModule_ProvideRankingRepositoryFactory create(
      ConvertibleProvider<RankingMainServiceLocal> mainLocalServiceProvider,
      ConvertibleProvider<RankingServiceNetwork> networkServiceProvider,
      ConvertibleProvider<RankingServiceCache> cacheServiceProvider,
      ConvertibleProvider<RankingServiceLocal> localServiceProvider) {
    return new RankingApiModule_ProvideRankingRepositoryFactory(
        ProviderConverters.toProvider(mainLocalServiceProvider),
        ProviderConverters.toProvider(networkServiceProvider),
        ProviderConverters.toProvider(cacheServiceProvider),
        ProviderConverters.toProvider(localServiceProvider));
  }

  public static RankingApiModule_ProvideRankingRepositoryFactory create(
      InstanceProvider<RankingMainServiceLocal> mainLocalServiceProvider,
      InstanceProvider<RankingServiceNetwork> networkServiceProvider,
      InstanceProvider<RankingServiceCache> cacheServiceProvider,
      InstanceProvider<RankingServiceLocal> localServiceProvider) {
    return new RankingApiModule_ProvideRankingRepositoryFactory(
        mainLocalServiceProvider,
        networkServiceProvider,
        cacheServiceProvider,
        localServiceProvider);
  }

  /**
   * Builds directly from ready instances and skips the providers. The module's result is returned
   * through NullChecks.checkNotNull.
   */
  public static RankingRepository provideRankingRepository(
      RankingMainServiceLocal mainLocalService,
      RankingServiceNetwork networkService,
      RankingServiceCache cacheService,
      RankingServiceLocal localService) {
    return NullChecks.checkNotNull(RankingApiModule.INSTANCE.provideRankingRepository(
        mainLocalService, networkService, cacheService, localService));
  }
}
