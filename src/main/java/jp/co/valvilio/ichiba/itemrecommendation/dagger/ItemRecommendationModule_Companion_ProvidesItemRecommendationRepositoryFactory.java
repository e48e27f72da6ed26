/*
 * Supplies an ItemRecommendationRepository. get takes a network service from networkProvider and
 * hands it to the module companion's provideRepository, refusing a null result.
 */
package jp.co.valvilio.ichiba.itemrecommendation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.itemrecommendation.repository.ItemRecommendationRepository;
import jp.co.valvilio.ichiba.itemrecommendation.services.ItemRecommendationServiceNetwork;

public final class ItemRecommendationModule_Companion_ProvidesItemRecommendationRepositoryFactory implements Factory<ItemRecommendationRepository> {
  public Provider<ItemRecommendationServiceNetwork> networkProvider;

  public static ItemRecommendationRepository provideItemRecommendationRepository(ItemRecommendationServiceNetwork network) {
    // checkNotNull throws a NullPointerException carrying this message if provideRepository
    // returns null, so a successful call never yields null.
    return Preconditions.checkNotNull(ItemRecommendationModule.Companion.provideRepository(network), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemRecommendationRepository get() {
    return provideItemRecommendationRepository(this.networkProvider.get());
  }
}
