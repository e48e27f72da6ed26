/*
 * Supplies an AffiliateRepository to Dagger by pulling an AffiliateServiceNetwork from its
 * provider and handing it to AffiliateApiModule's provideAffiliateRepository, so the repository's
 * one dependency is the network layer resolved at request time.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.affiliate.AffiliateRepository;
import jp.co.valvilio.ichiba.framework.api.service.affiliate.AffiliateServiceNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AffiliateApiModule_ProvideAffiliateRepositoryFactory implements Factory<AffiliateRepository> {
  private final Provider<AffiliateServiceNetwork> networkServiceProvider;

  public AffiliateApiModule_ProvideAffiliateRepositoryFactory(
      Provider<AffiliateServiceNetwork> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public AffiliateRepository get() {
    // The provider is asked again on each get(), so whether repositories share one network object
    // depends only on that provider's scope.
    return provideAffiliateRepository(networkServiceProvider.get());
  }

  public static AffiliateApiModule_ProvideAffiliateRepositoryFactory create(
      Provider<AffiliateServiceNetwork> networkServiceProvider) {
    return new AffiliateApiModule_ProvideAffiliateRepositoryFactory(networkServiceProvider);
  }

  public static AffiliateRepository provideAffiliateRepository(
      AffiliateServiceNetwork networkService) {
    // Null from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(AffiliateApiModule.INSTANCE.provideAffiliateRepository(networkService));
  }
}
