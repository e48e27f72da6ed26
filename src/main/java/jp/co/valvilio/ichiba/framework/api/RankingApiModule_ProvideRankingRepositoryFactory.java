/*
 * Assembles a RankingRepository from four services, each supplied through its own Provider. get()
 * resolves the main-local, network, cache and local providers in that order and hands the results
 * to the static provideRankingRepository. That method calls the module's INSTANCE and fails on a
 * null return. The static method can also be called directly when the four services are already at
 * hand, bypassing the providers.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.ranking.RankingRepository;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceCache;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceLocal;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingApiModule_ProvideRankingRepositoryFactory implements Factory {
  private final Provider<RankingMainServiceLocal> mainLocalServiceProvider;
  private final Provider<RankingServiceNetwork> networkServiceProvider;
  private final Provider<RankingServiceCache> cacheServiceProvider;
  private final Provider<RankingServiceLocal> localServiceProvider;

  public RankingApiModule_ProvideRankingRepositoryFactory(
      Provider<RankingMainServiceLocal> mainLocalServiceProvider,
      Provider<RankingServiceNetwork> networkServiceProvider,
      Provider<RankingServiceCache> cacheServiceProvider,
      Provider<RankingServiceLocal> localServiceProvider) {
    this.mainLocalServiceProvider = mainLocalServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.localServiceProvider = localServiceProvider;
  }

  @Override
  public RankingRepository get() {
    // Providers are resolved on each call and nothing is cached, so every get() can trigger
    // creation of all four services and a new module call. The argument order must match the
    // module method's parameter order.
    return provideRankingRepository(
        mainLocalServiceProvider.get(),
        networkServiceProvider.get(),
        cacheServiceProvider.get(),
        localServiceProvider.get());
  }

  public static RankingApiModule_ProvideRankingRepositoryFactory create(
      Provider<RankingMainServiceLocal> mainLocalServiceProvider,
      Provider<RankingServiceNetwork> networkServiceProvider,
      Provider<RankingServiceCache> cacheServiceProvider,
      Provider<RankingServiceLocal> localServiceProvider) {
    return new RankingApiModule_ProvideRankingRepositoryFactory(
        mainLocalServiceProvider,
        networkServiceProvider,
        cacheServiceProvider,
        localServiceProvider);
  }

  public static RankingRepository provideRankingRepository(
      RankingMainServiceLocal mainLocalService,
      RankingServiceNetwork networkService,
      RankingServiceCache cacheService,
      RankingServiceLocal localService) {
    // checkNotNullFromProvides returns its argument unchanged when non-null and throws
    // NullPointerException otherwise, so a null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(RankingApiModule.INSTANCE.provideRankingRepository(
        mainLocalService, networkService, cacheService, localService));
  }
}
