/*
 * Supplies a RankingServiceNetwork built from a BffApi by the static
 * RankingModule.provideServiceNetwork. The BffApi provider is stored at construction or through
 * create(), and each get() resolves it and delegates to provideRankingServiceNetwork.
 */
package jp.co.valvilio.ichiba.ranking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;

public final class RankingModule_ProvidesRankingServiceNetworkFactory implements Factory<RankingServiceNetwork> {
  public final Provider<BffApi> bffApiProvider;

  public RankingModule_ProvidesRankingServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public RankingServiceNetwork get() {
    // The BffApi is fetched anew on each call, so whether instances are shared depends on how
    // bffApiProvider itself behaves.
    return provideRankingServiceNetwork(bffApiProvider.get());
  }

  public static RankingModule_ProvidesRankingServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new RankingModule_ProvidesRankingServiceNetworkFactory(bffApiProvider);
  }

  public static RankingServiceNetwork provideRankingServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNull(RankingModule.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
