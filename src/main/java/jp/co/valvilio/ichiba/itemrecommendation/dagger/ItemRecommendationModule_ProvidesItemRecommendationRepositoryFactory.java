/*
 * Supplies an ItemRecommendationRepository through the module's static provideRepository rather
 * than through its companion. The network provider is passed in through the constructor or create.
 * Each get call resolves that provider and passes the network service on. A null result is
 * rejected.
 */
package jp.co.valvilio.ichiba.itemrecommendation.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.itemrecommendation.repository.ItemRecommendationRepository;
import jp.co.valvilio.ichiba.itemrecommendation.services.ItemRecommendationServiceNetwork;

public final class ItemRecommendationModule_ProvidesItemRecommendationRepositoryFactory implements Factory<ItemRecommendationRepository> {
  /**
   * Final and set only by the constructor; it is resolved anew on every get call, not when the
   * factory is built.
   */
  public final Provider<ItemRecommendationServiceNetwork> networkProvider;

  public ItemRecommendationModule_ProvidesItemRecommendationRepositoryFactory(Provider<ItemRecommendationServiceNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Static shortcut equal to calling the constructor with the same provider.
   */
  public static ItemRecommendationModule_ProvidesItemRecommendationRepositoryFactory create(Provider<ItemRecommendationServiceNetwork> networkProvider) {
    return new ItemRecommendationModule_ProvidesItemRecommendationRepositoryFactory(networkProvider);
  }

  public static ItemRecommendationRepository provideItemRecommendationRepository(ItemRecommendationServiceNetwork network) {
    // Usable without a factory instance when the network service is already at hand. checkNotNull
    // throws a NullPointerException with this message if provideRepository returns null.
    return Preconditions.checkNotNull(ItemRecommendationModule.provideRepository(network), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ItemRecommendationRepository get() {
    // Asks the provider for a network service on each call before building the repository.
    return provideItemRecommendationRepository(this.networkProvider.get());
  }
}
