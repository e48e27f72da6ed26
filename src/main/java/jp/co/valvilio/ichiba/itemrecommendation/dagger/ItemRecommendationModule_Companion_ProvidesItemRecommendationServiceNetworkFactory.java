/*
 * Supplies an ItemRecommendationServiceNetwork. get takes a BffApi from bffApiProvider and hands
 * it to the module companion's provideServiceNetwork, refusing a null result.
 */
package jp.co.valvilio.ichiba.itemrecommendation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.itemrecommendation.services.ItemRecommendationServiceNetwork;

public final class ItemRecommendationModule_Companion_ProvidesItemRecommendationServiceNetworkFactory implements Factory<ItemRecommendationServiceNetwork> {
  public Provider<BffApi> bffApiProvider;

  public static ItemRecommendationServiceNetwork provideItemRecommendationServiceNetwork(BffApi bffApi) {
    // A null from provideServiceNetwork makes checkNotNull throw with this message instead of
    // returning null.
    return Preconditions.checkNotNull(ItemRecommendationModule.Companion.provideServiceNetwork(bffApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemRecommendationServiceNetwork get() {
    return provideItemRecommendationServiceNetwork(this.bffApiProvider.get());
  }
}
