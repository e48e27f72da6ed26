/*
 * Builds a RankingRepository by handing four ranking services (main local, local, network and
 * cache) to the static RankingModule.provideRepository. The constructor or create() stores one
 * Provider per service in final fields. Each get() resolves all four and passes them to
 * provideRankingRepository, which throws NullPointerException rather than return a null
 * repository. The factory holds no other state, so nothing is cached between calls.
 */
package jp.co.valvilio.ichiba.ranking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.ranking.repository.RankingRepository;
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;

public final class RankingModule_ProvidesRankingRepositoryFactory implements Factory<RankingRepository> {
  public final Provider<RankingMainServiceLocal> mainServiceLocalProvider;

  public final Provider<RankingServiceLocal> localServiceProvider;

  public final Provider<RankingServiceNetwork> networkServiceProvider;

  public final Provider<RankingServiceCache> cacheServiceProvider;

  /**
   * Only stores the providers without calling them, so no service is resolved until get() runs.
   */
  public RankingModule_ProvidesRankingRepositoryFactory(
      Provider<RankingMainServiceLocal> mainServiceLocalProvider,
      Provider<RankingServiceLocal> localServiceProvider,
      Provider<RankingServiceNetwork> networkServiceProvider,
      Provider<RankingServiceCache> cacheServiceProvider) {
    this.mainServiceLocalProvider = mainServiceLocalProvider;
    this.localServiceProvider = localServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  @Override
  public RankingRepository get() {
    // Arguments are evaluated left to right, so the providers are read in field order; if one of
    // them throws, the later providers are not consulted and no repository is built.
    return provideRankingRepository(mainServiceLocalProvider.get(), localServiceProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get());
  }

  public static RankingModule_ProvidesRankingRepositoryFactory create(
      Provider<RankingMainServiceLocal> mainServiceLocalProvider,
      Provider<RankingServiceLocal> localServiceProvider,
      Provider<RankingServiceNetwork> networkServiceProvider,
      Provider<RankingServiceCache> cacheServiceProvider) {
    return new RankingModule_ProvidesRankingRepositoryFactory(mainServiceLocalProvider, localServiceProvider, networkServiceProvider, cacheServiceProvider);
  }

  /**
   * Lets callers that already hold the four services build the repository directly, with the same
   * null check as get().
   */
  public static RankingRepository provideRankingRepository(RankingMainServiceLocal mainServiceLocal,
      RankingServiceLocal localService, RankingServiceNetwork networkService,
      RankingServiceCache cacheService) {
    return Preconditions.checkNotNull(RankingModule.provideRepository(mainServiceLocal, localService, networkService, cacheService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
