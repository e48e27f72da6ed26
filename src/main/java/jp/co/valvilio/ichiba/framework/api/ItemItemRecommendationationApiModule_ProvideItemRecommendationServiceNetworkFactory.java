package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceNetwork;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.Providers;
import unnamed.ProviderConverter;

/**
 * Builds an ItemRecommendationServiceNetwork from a BffApi. Each get() asks the BffApi provider
 * again and keeps nothing, so any reuse depends on the provider passed in.
 */
public final class ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory implements Provider3 {
  private final Provider3<BffApi> bffApiProvider;

  public ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory(
      Provider3<BffApi> bffApiProvider) {
    // No null check here. A null provider only fails at get(), with a NullPointerException.
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ItemRecommendationServiceNetwork get() {
    return provideItemRecommendationServiceNetwork(bffApiProvider.get());
  }

  public static ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory create(
      Provider4<BffApi> bffApiProvider) {
    return new ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory(ProviderConverter.toProvider(bffApiProvider));
  }

  public static ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory create(
      Provider3<BffApi> bffApiProvider) {
    return new ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory(bffApiProvider);
  }

  public static ItemRecommendationServiceNetwork provideItemRecommendationServiceNetwork(
      BffApi bffApi) {
    return Providers.checkNonNull(ItemItemRecommendationationApiModule.INSTANCE.provideItemRecommendationServiceNetwork(bffApi));
  }
}
