/*
 * Supplies an ItemRecommendationServiceNetwork through the module's static provideServiceNetwork
 * rather than through its companion. The BffApi provider comes in through the constructor or
 * create. Each get call resolves that provider and passes the BffApi on. A null result is
 * rejected.
 */
package jp.co.valvilio.ichiba.itemrecommendation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.itemrecommendation.services.ItemRecommendationServiceNetwork;

public final class ItemRecommendationModule_ProvidesItemRecommendationServiceNetworkFactory implements Factory<ItemRecommendationServiceNetwork> {
  /**
   * Final and set once by the constructor; it is only resolved inside get.
   */
  public final Provider<BffApi> bffApiProvider;

  public ItemRecommendationModule_ProvidesItemRecommendationServiceNetworkFactory(Provider<BffApi> bffApiProvider) {
    this.bffApiProvider = bffApiProvider;
  }

  /**
   * Static shortcut equal to calling the constructor with the same provider.
   */
  public static ItemRecommendationModule_ProvidesItemRecommendationServiceNetworkFactory create(Provider<BffApi> bffApiProvider) {
    return new ItemRecommendationModule_ProvidesItemRecommendationServiceNetworkFactory(bffApiProvider);
  }

  public static ItemRecommendationServiceNetwork provideItemRecommendationServiceNetwork(BffApi bffApi) {
    // Callable directly when a BffApi is already held. checkNotNull throws a NullPointerException
    // with this message if provideServiceNetwork returns null.
    return Preconditions.checkNotNull(ItemRecommendationModule.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemRecommendationServiceNetwork get() {
    // Obtains a BffApi from the provider on each call before building the service network.
    return provideItemRecommendationServiceNetwork(this.bffApiProvider.get());
  }
}
