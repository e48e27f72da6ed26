package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.ranking.RankingServiceNetwork;

import unnamed.ConvertibleProvider;
import unnamed.InstanceProvider;
import unnamed.NullChecks;
import unnamed.ProviderConverters;

/**
 * Supplies a RankingServiceNetwork built over a BffApi. The BffApi provider is consulted on each
 * get(), not when the factory is created.
 */
public final class RankingApiModule_ProvideRankingServiceNetworkFactory implements InstanceProvider {
  private final InstanceProvider<BffApi> bffApiProvider;

  public RankingApiModule_ProvideRankingServiceNetworkFactory(InstanceProvider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public RankingServiceNetwork get() {
    return provideRankingServiceNetwork(bffApiProvider.get());
  }

  public static RankingApiModule_ProvideRankingServiceNetworkFactory create(
      ConvertibleProvider<BffApi> bffApiProvider) {
    // Converts the ConvertibleProvider with ProviderConverters.toProvider, so both overloads end
    // up storing the same kind of provider.
    return new RankingApiModule_ProvideRankingServiceNetworkFactory(ProviderConverters.toProvider(bffApiProvider));
  }

  public static RankingApiModule_ProvideRankingServiceNetworkFactory create(
      InstanceProvider<BffApi> bffApiProvider) {
    return new RankingApiModule_ProvideRankingServiceNetworkFactory(bffApiProvider);
  }

  public static RankingServiceNetwork provideRankingServiceNetwork(BffApi bffApi) {
    return NullChecks.checkNotNull(RankingApiModule.INSTANCE.provideRankingServiceNetwork(bffApi));
  }
}
