/*
 * Supplies a RankingServiceNetwork from a BffApi: get() pulls the BffApi from bffApiProvider and
 * passes it to RankingModule.Companion.provideServiceNetwork.
 */
package jp.co.valvilio.ichiba.ranking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork;

public final class RankingModule_Companion_ProvidesRankingServiceNetworkFactory implements Factory<RankingServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  public static RankingServiceNetwork provideRankingServiceNetwork(BffApi bffApi) {
    // A null result is never passed on; checkNotNull throws NullPointerException with this message
    // instead.
    return Preconditions.checkNotNull(RankingModule.Companion.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RankingServiceNetwork get() {
    return provideRankingServiceNetwork(bffApiProvider.get());
  }
}
