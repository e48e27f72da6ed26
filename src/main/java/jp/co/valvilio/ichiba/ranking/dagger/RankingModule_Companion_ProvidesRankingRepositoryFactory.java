/*
 * Builds a RankingRepository from four ranking services (main local, local, network and cache),
 * each read from its own Provider field, and hands them to
 * RankingModule.Companion.provideRepository. A null repository raises NullPointerException instead
 * of being returned.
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

public final class RankingModule_Companion_ProvidesRankingRepositoryFactory implements Factory<RankingRepository> {
  public Provider<RankingMainServiceLocal> mainServiceLocalProvider;

  public Provider<RankingServiceLocal> localServiceProvider;

  public Provider<RankingServiceNetwork> networkServiceProvider;

  public Provider<RankingServiceCache> cacheServiceProvider;

  public static RankingRepository provideRankingRepository(RankingMainServiceLocal mainServiceLocal, RankingServiceLocal localService, RankingServiceNetwork networkService, RankingServiceCache cacheService) {
    return Preconditions.checkNotNull(RankingModule.Companion.provideRepository(mainServiceLocal, localService, networkService, cacheService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order main
    // local, local, network, cache. Every get() queries all four again and keeps nothing between
    // calls.
    return provideRankingRepository(mainServiceLocalProvider.get(), localServiceProvider.get(), networkServiceProvider.get(), cacheServiceProvider.get());
  }
}
