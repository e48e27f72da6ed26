/*
 * Creates a RankingServiceNetwork backed by a BffApi. get() resolves the BffApi provider and
 * passes the instance to the static provideRankingServiceNetwork, which delegates to the module's
 * INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingApiModule_ProvideRankingServiceNetworkFactory implements Factory {
  private final Provider<BffApi> bffApiProvider;

  public RankingApiModule_ProvideRankingServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public RankingServiceNetwork get() {
    // Nothing is memoized here, so repeated get() calls resolve the BffApi again and invoke the
    // module method each time.
    return provideRankingServiceNetwork(bffApiProvider.get());
  }

  public static RankingApiModule_ProvideRankingServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new RankingApiModule_ProvideRankingServiceNetworkFactory(bffApiProvider);
  }

  public static RankingServiceNetwork provideRankingServiceNetwork(BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(RankingApiModule.INSTANCE.provideRankingServiceNetwork(bffApi));
  }
}
