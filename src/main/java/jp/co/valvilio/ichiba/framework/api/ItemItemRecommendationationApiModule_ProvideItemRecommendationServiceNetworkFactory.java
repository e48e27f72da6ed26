/*
 * Supplies the item recommendation network service to a Dagger graph: get() pulls a BffApi from
 * its provider and hands it to the module's provide method, whose result must not be null.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.bff.BffApi;
import jp.co.valvilio.ichiba.framework.api.service.itemrecommendation.ItemRecommendationServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory implements Factory {
  /**
   * Source of the BffApi. It is queried again on each get(), so its own scoping decides whether
   * the same instance is shared.
   */
  private final Provider<BffApi> bffApiProvider;

  public ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory(
      Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  @Override
  public ItemRecommendationServiceNetwork get() {
    return provideItemRecommendationServiceNetwork(bffApiProvider.get());
  }

  public static ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory create(
      Provider<BffApi> bffApiProvider) {
    return new ItemItemRecommendationationApiModule_ProvideItemRecommendationServiceNetworkFactory(bffApiProvider);
  }

  /**
   * Static form for callers that already hold a BffApi. If the module method returns null,
   * checkNotNullFromProvides throws instead of passing null on.
   */
  public static ItemRecommendationServiceNetwork provideItemRecommendationServiceNetwork(
      BffApi bffApi) {
    return Preconditions.checkNotNullFromProvides(ItemItemRecommendationationApiModule.INSTANCE.provideItemRecommendationServiceNetwork(bffApi));
  }
}
